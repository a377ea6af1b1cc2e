/* Stand-in for the vivo ad SDK, not the real SDK: only what this project calls. */
package com.vivo.mobilead.model;

/** What the app lets the SDK use. */
public abstract class VCustomController {
    public abstract boolean isCanUsePhoneState();

    public abstract String getImei();

    public abstract boolean isCanUseLocation();

    public abstract VLocation getLocation();

    public abstract boolean isCanUseWriteExternal();

    public abstract boolean isCanUseAndroidId();

    public abstract boolean isCanUseApplist();

    public abstract boolean isCanPersonalRecommend();

    public abstract boolean isCanUseMac();

    public abstract boolean isCanUseImsi();

    public abstract boolean isCanUseIp();
}
