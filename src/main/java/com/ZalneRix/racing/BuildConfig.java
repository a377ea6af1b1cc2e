package com.ZalneRix.racing;

public final class BuildConfig {

    public static final String APPLICATION_ID = "com.wbt.hlzjmn.vivo";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "publishVivo";
    public static final String FLAVOR_channel = "vivo";
    public static final String FLAVOR_servertype = "publish";
    public static final int VERSION_CODE = 10;

    // 版本名称
    public static final String VERSION_NAME = "1.0";

    //联运channel
    public static final int Channel = 2;

    //服务器类型 本地或者公网
    public static final String ServerType = "public_server";

    //umeng字段
    public static final String Umeng = "";

    //限制时间
    public static final String limit_time = "2025-8-18 19:00:00";

    //隐私厂家名称
    public static final String privacy_comp = "";

    //隐私协议url地址
    public static final String privacy_url = "某某数码工作室";

    //sdk的包名
    public static final String SDK = "com.meltevia.moduleplatform_vivo.VivoSDK";

    //QQ群
    public static final String QQ = "";
}
