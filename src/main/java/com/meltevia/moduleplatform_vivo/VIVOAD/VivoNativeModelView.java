/*
 * Shows a vivo native template ad inside a transparent, non-focusable PopupWindow placed over an
 * activity. getInstance stores the placement in the static showType and returns a window tied to
 * that activity. loadAD then requests an ad 400 wide. When the ad is ready, expressListener puts
 * the returned view into fl_container and calls show, which places the window by showType: 0
 * centre, 1 bottom-right, 2 bottom-left. When the ad is closed or clicked, the window is dismissed
 * through the static instance.
 */
package com.meltevia.moduleplatform_vivo.VIVOAD;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.meltevia.moduleplatform_vivo.R;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

/**
 *
 *vivo 原生模板广告
 */
public class VivoNativeModelView extends PopupWindow {
    private VivoNativeExpressView nativeExpressView;
    public static String TAG = "vivo 原生模板广告";
    private FrameLayout container;
    Activity mactivity;
    /**
     * Static, so the most recent getInstance call decides the placement for whichever window shows
     * next. Any value other than 0, 1 or 2 makes show() do nothing.
     */
    public static int showType = 0;
    private UnifiedVivoNativeExpressAd nativeExpressAd;
    public static VivoNativeModelView vivoNativeModelView;



    /**
     * The window is created on the first call and again whenever the caller passes a different
     * activity, so it is never bound to a destroyed one. Other calls only change showType.
     */
    public static VivoNativeModelView getInstance(Activity mactivity,int type){
        showType = type;
        Log.d(TAG, "showType: " + showType);
        if(vivoNativeModelView == null || vivoNativeModelView.mactivity != mactivity){
            // The window is inflated with the application context. The activity is kept for the
            // background drawable, for creating the ad, and as the decor view that show() anchors
            // to.
            vivoNativeModelView = new VivoNativeModelView(mactivity.getApplication(),mactivity);
        }
        return vivoNativeModelView;
    }

    public VivoNativeModelView(Context context, Activity mactivity){
        super(context);
        this.mactivity = mactivity;
        final View view = LayoutInflater.from(context).inflate(R.layout.vivonativeadwin, null);
        container = view.findViewById(R.id.fl_container);
        setContentView(view);
        setBackgroundDrawable(mactivity.getDrawable(android.R.color.transparent));
        // 设置背景透明
        setFocusable(false);
        // 设置不能获取焦点
        setOutsideTouchable(false);
    }

    /**
     * Destroys and removes the previous ad view before making a new request, so the container
     * holds at most one ad. Each call creates a new UnifiedVivoNativeExpressAd.
     */
    public void loadAD(String mPositionId){
        if(nativeExpressView != null){
            nativeExpressView.destroy();
            container.removeAllViews();
        }
        AdParams.Builder builder = new AdParams.Builder(mPositionId);
        //添加参数
        builder.setVideoPolicy(0);
        builder.setNativeExpressWidth(400);
        AdParams adParams = builder.build();
        nativeExpressAd = new UnifiedVivoNativeExpressAd(mactivity, adParams, expressListener);
        nativeExpressAd.loadAd();
    }

    /**
     * Anchors to the activity's decor view with zero offsets. Only the gravity changes with
     * showType, for example showType 1 gives BOTTOM|RIGHT.
     */
    public void show(){
        Log.d(TAG, "show showType: " + showType);
        if(showType == 0){
            this.showAtLocation(mactivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }else if(showType == 1){
            this.showAtLocation(mactivity.getWindow().getDecorView(),Gravity.BOTTOM|Gravity.RIGHT,0,0);
        }else if(showType == 2){
            this.showAtLocation(mactivity.getWindow().getDecorView(),Gravity.BOTTOM|Gravity.LEFT,0,0);
        }
    }

    public void close(){
        this.dismiss();
    }

    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
        }

        @Override
        public void onVideoPause() {
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
        }

        @Override
        public void onVideoCompletion() {
        }

        @Override
        public void onVideoCached() {
        }

        @Override
        public void onVideoPlay() {
        }
    };

    // 原生模板广告
    private UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView adView) {
            Log.d(TAG, "onAdReady: " );
            // When adView is null, the container is left as it is, and show() below still runs.
            if (adView != null) {
                nativeExpressView = adView;
                nativeExpressView.setMediaListener(mediaListener);
                container.removeAllViews();
                container.addView(adView);
            }
            show();
        }

        @Override
        public void onAdShow(VivoNativeExpressView nativeExpressADView) {
            Log.d(TAG, "onAdShow: " );

        }

        @Override
        public void onAdClose(VivoNativeExpressView nativeExpressADView) {
            Log.d(TAG, "onAdClose: " );
            // This goes through the static field, not this object. The two are the same only while
            // this window is still the current instance.
            vivoNativeModelView.close();

        }

        @Override
        public void onAdFailed(VivoAdError error) {
            // A failed load is only logged, and the window is not shown.
            Log.d(TAG, "onAdFailed: " + error.getMsg() + "=====错误码：" + error.getCode());
        }

        @Override
        public void onAdClick(VivoNativeExpressView nativeExpressADView) {
            Log.d(TAG, "onAdClick: " );
            // A click dismisses the window in the same way as a close.
            VivoNativeModelView.vivoNativeModelView.close();


        }
    };


}
