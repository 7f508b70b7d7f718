/*
 * Runs the heheshouyou adapter under Robolectric and prints the results. A printing notifier goes
 * to QuickSDK first, then an activity is built. The adapter then runs init, checkUpdate, the
 * version getters, isShowExitDialog and exit, in that order.
 */
import android.app.Activity;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.heheshouyou.SdkAdapter;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Plays the host: hands the game's notifiers to QuickSDK, then runs each job of the adapter.
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    /**
     * One record serves as both notifiers; job tags which flow each printed line belongs to.
     */
    record Printer(String job) implements InitNotifier, ExitNotifier {
        public void onSuccess() { System.out.println(job + " success"); }
        public void onFailed(String message, String trace) { System.out.println(job + " failed: " + message); }
    }

    @Test
    public void run() {
        // Routes android.util.Log output, as Robolectric captures it, to standard out beside the
        // printed lines.
        ShadowLog.stream = System.out;
        QuickSDK.getInstance().setInitNotifier(new Printer("init"));
        QuickSDK.getInstance().setExitNotifier(new Printer("exit"));
        // setup() takes the activity through create, start and resume before the adapter uses it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SdkAdapter adapter = SdkAdapter.getInstance();
        adapter.init(activity);
        adapter.checkUpdate(activity);
        System.out.println("versions " + adapter.getChannelSdkVersion() + " " + adapter.getSdkSubVersion());
        System.out.println("show exit dialog " + adapter.isShowExitDialog());
        adapter.exit(activity);
    }
}
