/*
 * Stand-in for UC's own screens (the user center and the others enterUI opens), a plug-in that
 * ProxyActivity runs. It shows which screen was asked for as one line of text and does nothing
 * else.
 */
package cn.uc.gamesdk.plugin;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.TextView;

import cn.uc.gamesdk.SdkImpl;
import cn.uc.gamesdk.bridge.IProxyActivity;

/**
 * Shows the SdkImpl.EXTRA_UI string extra of the activity's intent in a TextView during onCreate,
 * so setActivity must come before onCreate; each other callback is empty or returns false.
 */
public class SdkScreens implements IProxyActivity {
    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void onCreate(Bundle savedInstanceState) {
        TextView screen = new TextView(activity);
        screen.setText(activity.getIntent().getStringExtra(SdkImpl.EXTRA_UI));
        activity.setContentView(screen);
    }

    public boolean dispatchKeyEvent(KeyEvent event) { return false; }
    public void onActivityResult(int requestCode, int resultCode, Intent data) { }
    public void onBackPressed() { }
    public void onConfigurationChanged(Configuration newConfig) { }
    public boolean onCreateOptionsMenu(Menu menu) { return false; }
    public void onDestroy() { }
    public boolean onKeyDown(int keyCode, KeyEvent event) { return false; }
    public boolean onKeyUp(int keyCode, KeyEvent event) { return false; }
    public void onNewIntent(Intent intent) { }
    public boolean onOptionsItemSelected(MenuItem item) { return false; }
    public void onPause() { }
    public void onRestart() { }
    public void onRestoreInstanceState(Bundle savedInstanceState) { }
    public void onResume() { }
    public void onSaveInstanceState(Bundle outState) { }
    public void onStart() { }
    public void onStop() { }
    public boolean onTouchEvent(MotionEvent event) { return false; }
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) { }
    public void onWindowFocusChanged(boolean hasFocus) { }
}
