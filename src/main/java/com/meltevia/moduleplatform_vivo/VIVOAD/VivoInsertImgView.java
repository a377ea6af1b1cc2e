/*
 * Loads an interstitial ad from the vivo ad SDK for a given position id and shows it as soon as
 * the SDK reports it ready. loadAD builds the request, creates a new UnifiedVivoInterstitialAd
 * bound to the activity and adListener, starts loading, and then attaches mediaListener.
 * adListener.onAdReady calls showAD, and onAdClose clears the ad reference, so showAD does nothing
 * again until the next load. getInstance lazily creates one shared instance, though the public
 * constructor still allows others.
 */
package com.meltevia.moduleplatform_vivo.VIVOAD;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

/**
 *  vivo 插屏广告
 */
public class VivoInsertImgView {
    String  TAG = "VivoInsertImgView";
    AdParams adParams;
    UnifiedVivoInterstitialAd vivoInterstitialAd;


    private static VivoInsertImgView vivoInsertImgView;
    public static VivoInsertImgView getInstance(){
        if(vivoInsertImgView == null){
            vivoInsertImgView = new VivoInsertImgView();
        }
        return vivoInsertImgView;
    }




    public  VivoInsertImgView(){

    }

    /**
     * Each call replaces adParams and vivoInterstitialAd with new objects, so this class no longer
     * holds an earlier ad that was never shown. The media listener is attached only after loadAd
     * has been started.
     */
    public void loadAD(String mPositionId,Activity activity){
        AdParams.Builder builder = new AdParams.Builder(mPositionId);
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst");
        builder.setBackUrlInfo(backUrlInfo);
        adParams = builder.build();
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, adParams, adListener);
        vivoInterstitialAd.loadAd();
        vivoInterstitialAd.setMediaListener(mediaListener);
    }

    /**
     * Does nothing before the first load or after onAdClose has cleared the ad. onAdReady calls
     * it, so callers need not.
     */
    public void showAD(){
        if(vivoInterstitialAd != null){
            vivoInterstitialAd.showAd();
        }
    }

    /**
     * Video events are only logged and do not change any state here.
     */
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");

        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");

        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");

        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.d(TAG, "onVideoError: " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");

        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");

        }

    };

    private UnifiedVivoInterstitialAdListener adListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady: ");
            // Because of this call, every successful load is displayed straight away.
            showAD();

        }

        @Override
        public void onAdClick() {


        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClosed: ");

            // Clearing the reference stops a later showAD from reusing an ad that has already been
            // closed.
            vivoInterstitialAd = null;

        }

        @Override
        public void onAdShow() {


        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {


        }
    };

}
