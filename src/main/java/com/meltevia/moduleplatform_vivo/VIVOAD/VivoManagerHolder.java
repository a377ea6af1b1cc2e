/*
 * Starts the vivo ad SDK with a media id, a debug flag taken from whether the app is a debug
 * build, and a controller that answers the SDK's privacy questions. The controller reads the
 * phone-state, IMEI, location and external-write answers from SettingSp, with fixed defaults when
 * a key is unset. It always refuses Android ID, app list, personal recommendation, MAC, IMSI and
 * IP access. The manager is kept in the static vivoAdManager, and the init callback resets it to
 * null if startup fails.
 */
package com.meltevia.moduleplatform_vivo.VIVOAD;

import android.app.Application;

import com.meltevia.modulebase.IPlatform2Unity;
import com.meltevia.modulebase.Utils.WindowHelper;
import com.meltevia.moduleplatform_vivo.util.SettingSp;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;

public class VivoManagerHolder {
    /**
     * Assigned before init is started, so it is already non-null while initialization is still
     * running. Only the failure callback sets it back to null.
     */
    public static VivoAdManager vivoAdManager;
    public static void init(Application application, String MediaID, int method, IPlatform2Unity iPlatform2Unity){
        // SDK logging is switched on in every build, separately from the setDebug flag below.
        VOpenLog.setEnableLog(true);
        VAdConfig config = new VAdConfig.Builder().setMediaId(MediaID)
                .setDebug(WindowHelper.isApkInDebug(application))
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUsePhoneState() {
                        // Each answer reads SettingSp again when the SDK asks, so a changed stored
                        // value is seen on the next query without restarting the SDK.
                        return SettingSp.getInstance(application).getBooleanValue("is_can_use_phone_state", true);
                    }

                    @Override
                    public String getImei() {
                        return SettingSp.getInstance(application).getStringValue("get_imei", "129948456089");
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return SettingSp.getInstance(application).getBooleanValue("is_can_use_location", true);
                    }

                    @Override
                    public VLocation getLocation() {
                        // The coordinates are stored as strings. If either stored value is not a
                        // number, parseDouble throws and the catch returns null instead of a
                        // location, as it does for any other exception here.
                        try {
                            double lng = Double.parseDouble(SettingSp.getInstance(application).getStringValue("get_location_lng", "568.35"));
                            double lat = Double.parseDouble(SettingSp.getInstance(application).getStringValue("get_location_lat", "198.35"));
                            return new VLocation(lng,lat);
                        }catch (Exception e){
                            return null;
                        }
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return SettingSp.getInstance(application).getBooleanValue("is_can_use_write_external", true);
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        // This answer and the five below are fixed at false and ignore SettingSp.
                        return false;
                    }

                    @Override
                    public boolean isCanUseApplist() {
                        return false;
                    }

                    @Override
                    public boolean isCanPersonalRecommend() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseMac() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseImsi() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseIp() {
                        return false;
                    }
                }).build();
        vivoAdManager = VivoAdManager.getInstance();
        // The privacy agreement is set before init is called, so it is already in place when the
        // SDK starts.
        vivoAdManager.setAgreePrivacyStrategy(true);
        vivoAdManager.init(application, config, new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "vivo广告suceess");
                String app_id = WindowHelper.getMetaDate(application.getApplicationContext(), "app_id");
                if(        app_id.equals("")){
                }
            }

            @Override
            public void failed(VivoAdError vivoAdError) {
                VOpenLog.e("SDKInit", "failed: " + vivoAdError.toString());
                // Clearing the static lets callers tell that initialization failed.
                vivoAdManager = null;
            }
        });
    }
}
