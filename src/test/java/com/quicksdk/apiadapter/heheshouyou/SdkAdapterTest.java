/*
 * Checks how the adapter reports init and exit through a recording notifier under Robolectric.
 * Each test first builds a Recorder, which registers itself with QuickSDK, and then calls the
 * adapter. A throwing Recorder shows that an exception out of onSuccess becomes an onFailed call
 * carrying its message. The exit tests also compare WancmsSDKManager instances to show that exit
 * clears that singleton.
 */
package com.quicksdk.apiadapter.heheshouyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Activity;

import com.quicksdk.QuickSDK;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.wancms.sdk.WancmsSDKManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SdkAdapterTest {

    /** The game's notifiers, set anew by each test: records each call, and may throw from onSuccess. */
    static class Recorder implements InitNotifier, ExitNotifier {
        final List<String> calls = new ArrayList<>();
        final boolean throwing;

        /**
         * Registering here replaces the notifiers an earlier test left in the shared QuickSDK
         * singleton, so the Recorder must be built before any adapter call.
         */
        Recorder(boolean throwing) {
            this.throwing = throwing;
            QuickSDK.getInstance().setInitNotifier(this);
            QuickSDK.getInstance().setExitNotifier(this);
        }

        public void onSuccess() {
            calls.add("success");
            // The throw comes after recording, so any failure entry must follow "success".
            if (throwing) throw new IllegalStateException("boom");
        }

        public void onFailed(String message, String trace) {
            calls.add("failed:" + message + ":" + trace);
        }
    }

    private final SdkAdapter adapter = SdkAdapter.getInstance();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void initReportsSuccessOnce() {
        Recorder game = new Recorder(false);
        adapter.init(activity);
        assertEquals(List.of("success"), game.calls);
    }

    @Test
    public void initReportsFailureWhenSuccessThrows() {
        Recorder game = new Recorder(true);
        adapter.init(activity);
        // "boom" arrives as the message, and the trace part of the expected entry is empty.
        assertEquals(List.of("success", "failed:boom:"), game.calls);
    }

    @Test
    public void exitReportsSuccessAndRecyclesChannelSdk() {
        Recorder game = new Recorder(false);
        WancmsSDKManager before = WancmsSDKManager.getInstance(activity);
        adapter.exit(activity);
        assertEquals(List.of("success"), game.calls);
        // getInstance makes a new manager only after the stored one is cleared, so a different
        // object means exit recycled it.
        assertNotSame(before, WancmsSDKManager.getInstance(activity));
    }

    @Test
    public void exitReportsFailureWhenSuccessThrows() {
        Recorder game = new Recorder(true);
        WancmsSDKManager before = WancmsSDKManager.getInstance(activity);
        adapter.exit(activity);
        assertEquals(List.of("success", "failed:boom:"), game.calls);
        assertNotSame(before, WancmsSDKManager.getInstance(activity));
    }

    @Test
    public void failuresPassMessagesOn() {
        Recorder game = new Recorder(false);
        // Null messages are expected to arrive as empty text, giving "failed::" for both init and
        // exit.
        adapter.initFailed((String) null);
        adapter.exitFailed((String) null);
        adapter.initFailed(new RuntimeException("lost"));
        assertEquals(List.of("failed::", "failed::", "failed:lost:"), game.calls);
    }
}
