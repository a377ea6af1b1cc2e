package com.meltevia.modulebase;

/**
 * Single path for sending data from the platform to Unity, so callers pass the target object and
 * method with every message rather than hard-coding them.
 */
public interface IPlatform2Unity{

    /**
     * SDK传递给Unity的数据的桥梁，所有要传递给Unity的数据都经过此方法传递
     * @param Type Unity中Unity2PlatformDataType里的定义
     * @param subType Unity中Unity2PlatformDataType里的定义
     * @param error: error
     * @param param 传输的辅助值
     * @param objName 调用的Unity中的具体是哪个Object（一般填写Constants.PLATFORM_OBJECT中的值）
     * @param method Object中的具体哪个方法（一般填写Constants.METHOD_NAME中的值）
     * @param data 传递的数据
     */
    public void UnitySendMessage(int Type, int subType,int error, int param, String objName, String method,String data);


}
