/* Stand-in for the vivo ad SDK, not the real SDK: only what this project calls. */
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams adParams;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams adParams, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    /** Answers later on the main thread, from whatever thread it is called on. */
    public void loadAd() {
        VivoAdManager.getInstance().load(adParams, listener::onAdFailed, () -> listener.onAdReady(
                new VivoNativeExpressView(activity, adParams,
                        view -> listener.onAdClick((VivoNativeExpressView) view),
                        view -> listener.onAdClose((VivoNativeExpressView) view))));
    }
}
