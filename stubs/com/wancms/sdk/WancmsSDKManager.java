// Stand-in for the channel's SDK (sign-in and payment, not rebuilt): one instance until recycled.
package com.wancms.sdk;

import android.content.Context;

public class WancmsSDKManager {
    private static WancmsSDKManager instance;

    public static WancmsSDKManager getInstance(Context ctx) {
        if (instance == null) instance = new WancmsSDKManager();
        return instance;
    }

    public void recycle() { instance = null; }
}
