/*
 * Shows a vivo native template ad inside a container inflated into an activity's content view, and
 * falls back through a list of ad IDs when loading fails. loadNativeExpress parses the IDs, builds
 * the ad with a height scaled by screen density, attaches a fresh container and starts loading.
 * The shared expressListener then fills the container on success, calls reload on failure to try
 * the next remaining ID, and empties the container on close. The showing flag, the current
 * container, the ad view and the remaining IDs live in fields shared by all of these paths.
 */
package com.meltevia.moduleplatform_vivo.VIVOAD;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.meltevia.moduleplatform_vivo.R;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ModelView {

    String TAG = "ModelView";
    private static ModelView modelView;  // 单例
    /**
     * Holds the remaining fallback IDs; each load takes the last element, so IDs are tried from
     * the end of the list toward the front.
     */
    private List ids = new ArrayList<>(); // 广告id集合
    private Activity mactivity;
    private UnifiedVivoNativeExpressAd nativeExpressAd; // 原生模板广告
    private String AdID = "";  // 广告id
    private VivoNativeExpressView nativeExpressView;

    LinearLayout ll_native;
    private FrameLayout.LayoutParams layoutParams;
    /**
     * Becomes true when a load starts and false on failure or close; reload sets it true again for
     * the next attempt.
     */
    private boolean showing = false; // 是否显示广告

    public ModelView(boolean showing){
        this.showing = showing;
    }

    public boolean IsShowing(){
        return showing;
    }
    // 单例
    public static ModelView getInstance() {
        // Creates one shared instance lazily, starting with showing set to false.
        if (modelView == null) {
            modelView = new ModelView(false);
        }
        return modelView;
    }


    private UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView adModel) {
            Log.e("原生模板广告", "onAdReady................");

            // A null ad is ignored; otherwise the ad view gets the video listener and replaces
            // whatever the current container holds.
            if (adModel != null) {
                nativeExpressView = adModel;
                nativeExpressView.setMediaListener(naMediaListener);
                ll_native.removeAllViews();
                ll_native.addView(nativeExpressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.e("原生模板广告", "onAdFailed................" + vivoAdError);

            // Failure moves on to the next ID on the activity's UI thread; when no IDs remain,
            // reload returns at once and showing stays false.
            showing = false;
            // 用下一个广告id重新加载
            mactivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    reload();
                }
            });

        }

        @Override
        public void onAdClick(VivoNativeExpressView adModel) {
            Log.e("原生模板广告", "onAdClick................");
        }

        @Override
        public void onAdShow(VivoNativeExpressView adModel) {
            Log.e("原生模板广告", "onAdShow................");
        }

        @Override
        public void onAdClose(VivoNativeExpressView adModel) {
            Log.e("原生模板广告", "onAdClose................");
            // The container stays attached to the activity; only its contents are removed and the
            // ad view destroyed, so a later load can still detach it.
            ll_native.removeAllViews();
            if (nativeExpressView != null) {
                nativeExpressView.destroy();
            }
            showing = false;
        }


    };


    /**
     * Video events of the template ad are only logged.
     */
    private MediaListener naMediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
        }


        @Override
        public void onVideoPause() {
            Log.e(TAG, "onVideoPause................");
        }

        @Override
        public void onVideoPlay() {
            Log.e(TAG, "onVideoPlay................");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.e(TAG, "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.e(TAG, "onVideoCompletion................");
        }

        @Override
        public void onVideoCached() {
            Log.e(TAG, "onVideoCached................");
        }
    };

    /**
     * 加载原生模板广告
     */
    public void loadNativeExpress(String ids, Activity activity) {
        // A string containing both brackets is parsed as a JSON array and anything else is taken
        // as one ID; for example ["a","b","c"] loads c first, then b, then a on successive
        // failures.
        this.ids = new ArrayList();
        try {
            if (ids.contains("[") && ids.contains("]")) {
                JSONArray array = new JSONArray(ids);
                for (int i = 0; i < array.length(); i++) {
                    this.ids.add(array.get(i));
                }
            } else {
                this.ids.add(ids);
            }
        } catch (JSONException e) {
            // Malformed JSON is rethrown unchecked, so nothing below runs.
            throw new RuntimeException(e);
        }
        // Array elements must be strings for this cast; an empty array makes remove(-1) throw
        // IndexOutOfBoundsException.
        AdID = (String) this.ids.remove(this.ids.size() - 1);
        mactivity = activity;

        AdParams.Builder builder = new AdParams.Builder(AdID);
        float bi = activity.getResources().getDisplayMetrics().density;

        DecimalFormat df = new DecimalFormat("0");
        // 四舍五入
        bi *= 120f;
        // The height is 120 density units plus 0.3, formatted with no decimals; for example,
        // density 2.75 gives 330.3, which formats as 330.
        bi += 0.3f;
        int height = Integer.parseInt(df.format(bi));
        builder.setNativeExpressHegiht(height);

        nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, builder.build(), expressListener);

        // Detaches the container left by the previous call and destroys its ad view before a new
        // container is inflated.
        if (ll_native != null) {
            ((ViewGroup) ll_native.getParent()).removeView(ll_native);
            if (nativeExpressView != null) {
                nativeExpressView.destroy();
            }
        }
        ll_native = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.modelnative, null);
        layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = 30;
        layoutParams.gravity = Gravity.CENTER;
        // Each call replaces the previous container and its ad with a new one, and the listener
        // always writes into the latest one.
        activity.addContentView(ll_native, layoutParams);
        showing = true;
        nativeExpressAd.loadAd();

    }

    private void reload() {
        // Returns when the fallback list is empty, leaving showing false as onAdFailed set it.
        if (ids.size() <= 0) {
            return;
        }
        AdID = (String) ids.remove(ids.size() - 1);
        Log.e(TAG, "reload:广告ID " + AdID);
        AdParams.Builder builder = new AdParams.Builder(AdID);
        float bi = mactivity.getResources().getDisplayMetrics().density;

        DecimalFormat df = new DecimalFormat("0");
        // 四舍五入
        bi *= 120f;
        bi += 0.3f;
        int height = Integer.parseInt(df.format(bi));
        builder.setNativeExpressHegiht(height);

        // Reuses the activity and container from the last loadNativeExpress call, and the same
        // listener places the new ad into that container.
        nativeExpressAd = new UnifiedVivoNativeExpressAd(mactivity, builder.build(), expressListener);
        showing = true;
        nativeExpressAd.loadAd();
    }

}
