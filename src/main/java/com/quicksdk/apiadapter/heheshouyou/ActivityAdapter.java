package com.quicksdk.apiadapter.heheshouyou;

/**
 * 渠道适配的公共常量
 */
public class ActivityAdapter {

    /**
     * 日志标签
     */
    public static String TAG = "channel.heheshouyou";
}
