/* Stand-in for the vivo ad SDK, not the real SDK: only what this project calls. */
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.app.Dialog;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class UnifiedVivoInterstitialAd {
    private final Activity activity;
    private final AdParams adParams;
    private final UnifiedVivoInterstitialAdListener listener;
    private Dialog dialog;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams adParams, UnifiedVivoInterstitialAdListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    /** Answers later on the main thread. */
    public void loadAd() {
        VivoAdManager.getInstance().load(adParams, listener::onAdFailed, () -> {
            dialog = new Dialog(activity);
            dialog.setContentView(new VivoNativeExpressView(activity, adParams, view -> listener.onAdClick(), view -> dialog.dismiss()));
            dialog.setOnDismissListener(d -> listener.onAdClose());
            listener.onAdReady();
        });
    }

    /** The placeholder has no video, so the listener is never called. */
    public void setMediaListener(MediaListener mediaListener) {
    }

    /** Shows the loaded ad in a dialog; does nothing before it is ready. */
    public void showAd() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
            listener.onAdShow();
        }
    }
}
