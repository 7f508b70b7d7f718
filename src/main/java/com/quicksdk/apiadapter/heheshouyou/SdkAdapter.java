/*
 * Connects the channel SDK's init and exit to QuickSDK. Init reports success right away without
 * calling the channel SDK. Exit recycles the WancmsSDKManager for the given activity and then
 * reports success. Each result goes to the init or exit notifier held by QuickSDK, and is skipped
 * when that notifier is null. On failure the exception goes to ExCollector first, then its stack
 * trace is logged and the failure is reported.
 */
package com.quicksdk.apiadapter.heheshouyou;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.wancms.sdk.WancmsSDKManager;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * <p>
 * 渠道SDK的初始化与退出适配
 * </p>
 */
public class SdkAdapter implements ISdkAdapter {

    /**
     * Uses ActivityAdapter's tag, so this class logs under the same tag.
     */
    private static String TAG = ActivityAdapter.TAG;

    private boolean showExitDialog = false;

    /**
     * 获取单例
     */
    public static SdkAdapter getInstance() {
        // The holder class is only initialized on the first call, so the single instance is
        // created lazily, and the JVM runs that initialization once even with concurrent callers.
        return AdapterHolder.INSTANCE;
    }

    /**
     * 初始化
     */
    @Override
    public void init(final Activity ctx) {
        Log.d(TAG, "init");

        try {
            // No channel call is made here, so the catch is only reached if the notifier callback
            // itself throws.
            initSuccessed();
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.INIT);// 收集初始化异常
            initFailed(e);// 通知初始化失败
        }

    }

    /**
     * 初始化失败
     */
    public void initFailed(String message) {
        Log.e(TAG, "init failed:" + message);
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            // A null message is replaced by "", so the notifier never gets null from this
            // overload.
            QuickSDK.getInstance()
                    .getInitNotifier()
                    .onFailed(message == null ? "" : message, "");
        }
    }

    public void initFailed(Throwable e) {
        // 初始化失败
        Log.e(TAG, "init failed");
        printThrowableInfo(e);
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            // Unlike the String overload, getMessage() can be null here and is passed on
            // unchanged.
            QuickSDK.getInstance().getInitNotifier()
                    .onFailed(e.getMessage(), "");
        }
    }

    /**
     * 初始化成功
     */
    public void initSuccessed() {
        Log.d(TAG, "init successed");
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier().onSuccess();
        }
    }

    /**
     * 退出
     */
    @Override
    public void exit(final Activity ctx) {
        Log.d(TAG, "exit");
        try {

            // Recycle runs before success is reported, so if it throws, exitFailed is reported
            // instead of exitSuccessed.
            WancmsSDKManager.getInstance(ctx).recycle();
            /* wancms退出sdk   */
            exitSuccessed();
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.EXIT);// 收集退出异常
            exitFailed(e);// 通知退出失败
        }
    }

    /**
     * 退出失败
     */
    public void exitFailed(String message) {
        Log.e(TAG, "exit failed :" + message);
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier()
                    .onFailed(message == null ? "" : message, "");
        }
    }

    public void exitFailed(Throwable e) {
        Log.e(TAG, "exit failed");
        printThrowableInfo(e);
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier()
                    .onFailed(e.getMessage(), "");
        }
    }

    /**
     * 退出成功
     */
    public void exitSuccessed() {
        Log.d(TAG, "exit successed");
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier().onSuccess();
        }
    }

    /**
     * 检查更新
     */
    @Override
    public void checkUpdate(Activity ctx) {
    }

    /**
     * 是否显示退出对话框
     */
    @Override
    public boolean isShowExitDialog() {
        return showExitDialog;
    }

    /**
     * 返回渠道sdk版本
     */
    @Override
    public String getChannelSdkVersion() {
        // 返回渠道版本
        return "2.7";
    }

    /**
     * 返回编译的SDK子版本
     */
    @Override
    public String getSdkSubVersion() {
        return "16";
    }

    /**
     * 单例的内部实现
     */
    private static class AdapterHolder {
        protected static SdkAdapter INSTANCE = new SdkAdapter();
    }

    public static void printThrowableInfo(Throwable th) {
        Log.e(TAG, "====printThrowableInfo begin====");
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // The trace is printed into the StringWriter, so the whole stack is logged as one entry
        // between the begin and end markers.
        th.printStackTrace(pw);
        Log.e(TAG, sw.toString());
        Log.e(TAG, "====printThrowableInfo end====");
    }

}
