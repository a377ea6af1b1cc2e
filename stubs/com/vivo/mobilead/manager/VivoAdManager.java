/* Stand-in for the vivo ad SDK, not the real SDK: only what this project calls. */
package com.vivo.mobilead.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;

import java.util.function.Consumer;

public class VivoAdManager {
    private static final String TAG = "VivoAdManager";
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    private boolean initialised;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void setAgreePrivacyStrategy(boolean agree) {
        VOpenLog.d(TAG, "agree privacy strategy " + agree);
    }

    /** Asks the controller what the SDK may use, then reports the result at once. */
    public void init(Application application, VAdConfig config, VInitCallback callback) {
        VCustomController c = config.getCustomController();
        VOpenLog.d(TAG, "debug " + config.isDebug()
                + ", phone state " + c.isCanUsePhoneState() + ", imei " + (c.isCanUsePhoneState() ? c.getImei() : null)
                + ", location " + (c.isCanUseLocation() ? c.getLocation() : null)
                + ", write external " + c.isCanUseWriteExternal() + ", android id " + c.isCanUseAndroidId()
                + ", app list " + c.isCanUseApplist() + ", personal recommend " + c.isCanPersonalRecommend()
                + ", mac " + c.isCanUseMac() + ", imsi " + c.isCanUseImsi() + ", ip " + c.isCanUseIp());
        initialised = !TextUtils.isEmpty(config.getMediaId());
        if (initialised) {
            callback.suceess();
        } else {
            callback.failed(new VivoAdError(VivoAdError.INIT_FAILED, "media id is empty"));
        }
    }

    /** Answers an ad load later on the main thread: failed with the reason it can't load, else ready. */
    public void load(AdParams adParams, Consumer<VivoAdError> failed, Runnable ready) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!initialised) {
                failed.accept(new VivoAdError(VivoAdError.NOT_INITIALISED, "SDK is not initialised"));
            } else if (TextUtils.isEmpty(adParams.getPositionId())) {
                failed.accept(new VivoAdError(VivoAdError.NO_POSITION_ID, "position id is empty"));
            } else {
                ready.run();
            }
        });
    }
}
