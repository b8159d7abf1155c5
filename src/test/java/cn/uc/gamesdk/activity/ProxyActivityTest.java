/*
 * Checks that ProxyActivity hands its lifecycle and input callbacks to a plugin class named in its
 * launch intent, and that without one it still runs as an ordinary activity. Plugin never calls
 * the proxy back; it only appends labels to a static list, so the order of that list shows the
 * order in which the proxy forwarded calls.
 */
package cn.uc.gamesdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.WindowManager;

import cn.uc.gamesdk.bridge.IProxyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProxyActivityTest {
    /**
     * The list is static so the Plugin instance the proxy creates from its class name can write
     * where the test reads. Because it outlives each test, every test clears it first.
     */
    static final List<String> calls = new ArrayList<>();

    /** A plugin activity that records what reaches it. */
    public static class Plugin implements IProxyActivity {
        /**
         * Records the host's simple name, so the first entry shows that the proxy passed itself in
         * before onCreate.
         */
        public void setActivity(Activity activity) { calls.add(activity.getClass().getSimpleName()); }
        /**
         * Returning true lets the test see whether the proxy passes the plugin's answer back from
         * dispatchKeyEvent.
         */
        public boolean dispatchKeyEvent(KeyEvent event) { calls.add("key"); return true; }
        public void onActivityResult(int requestCode, int resultCode, Intent data) { calls.add("result:" + requestCode); }
        public void onBackPressed() { calls.add("back"); }
        public void onConfigurationChanged(Configuration newConfig) { calls.add("config"); }
        public void onCreate(Bundle savedInstanceState) { calls.add("create"); }
        public boolean onCreateOptionsMenu(Menu menu) { return false; }
        public void onDestroy() { calls.add("destroy"); }
        public boolean onKeyDown(int keyCode, KeyEvent event) { return false; }
        public boolean onKeyUp(int keyCode, KeyEvent event) { return false; }
        public void onNewIntent(Intent intent) { calls.add("intent"); }
        public boolean onOptionsItemSelected(MenuItem item) { return false; }
        public void onPause() { calls.add("pause"); }
        public void onRestart() { calls.add("restart"); }
        public void onRestoreInstanceState(Bundle savedInstanceState) { }
        public void onResume() { calls.add("resume"); }
        public void onSaveInstanceState(Bundle outState) { }
        public void onStart() { calls.add("start"); }
        public void onStop() { calls.add("stop"); }
        public boolean onTouchEvent(MotionEvent event) { return false; }
        public void onWindowAttributesChanged(WindowManager.LayoutParams params) { }
        public void onWindowFocusChanged(boolean hasFocus) { calls.add("focus:" + hasFocus); }
    }

    @Test
    public void proxyForwardsItsCallbacksToThePlugin() {
        calls.clear();
        // The extra carries the plugin's fully qualified class name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProxyActivity.class)
                .putExtra(ProxyBridge.EXTRA_CLASS_NAME, Plugin.class.getName());
        ActivityController<ProxyActivity> controller = Robolectric.buildActivity(ProxyActivity.class, intent).setup();
        ProxyActivity activity = controller.get();
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        activity.onBackPressed();
        controller.pause().stop().destroy();
        // setup() runs create, start and resume; the key and back calls then follow, and the
        // controller's pause, stop and destroy close the list in that order.
        assertEquals(List.of("ProxyActivity", "create", "start", "resume", "key", "back", "pause", "stop", "destroy"), calls);
    }

    @Test
    public void proxyWithoutAPluginRunsAsAPlainActivity() {
        calls.clear();
        // With no plugin extra no Plugin is created, so nothing is recorded, yet the activity
        // still resolves the app's own string resources.
        ProxyActivity activity = Robolectric.buildActivity(ProxyActivity.class).setup().get();
        assertTrue(calls.isEmpty());
        assertEquals("Lumi", activity.getString(com.selvotix.lumi.swzj.uc.R.string.app_name));
    }
}
