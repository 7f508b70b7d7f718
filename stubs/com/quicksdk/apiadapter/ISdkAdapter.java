// Stand-in for the host's adapter interface.
package com.quicksdk.apiadapter;

import android.app.Activity;

public interface ISdkAdapter {
    void init(Activity ctx);
    void exit(Activity ctx);
    void checkUpdate(Activity ctx);
    boolean isShowExitDialog();
    String getChannelSdkVersion();
    String getSdkSubVersion();
}
