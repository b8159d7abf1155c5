/*
 * Has the same signatures as Activity's lifecycle, input, menu, window and result callbacks, so a
 * proxy activity can pass each one on. IProxyActivity extends it and adds setActivity.
 */
package cn.uc.gamesdk.bridge;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.WindowManager;

/**
 * What a proxy activity forwards each of its callbacks to.
 */
public interface IProxyBridge {
    /**
     * Like the other boolean methods here, this matches an Activity method that returns whether
     * the event or menu was handled.
     */
    boolean dispatchKeyEvent(KeyEvent event);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onBackPressed();

    void onConfigurationChanged(Configuration newConfig);

    /**
     * An IProxyActivity has already been given its activity through setActivity when this is
     * called.
     */
    void onCreate(Bundle savedInstanceState);

    boolean onCreateOptionsMenu(Menu menu);

    void onDestroy();

    boolean onKeyDown(int keyCode, KeyEvent event);

    boolean onKeyUp(int keyCode, KeyEvent event);

    void onNewIntent(Intent intent);

    boolean onOptionsItemSelected(MenuItem item);

    void onPause();

    void onRestart();

    void onRestoreInstanceState(Bundle savedInstanceState);

    void onResume();

    void onSaveInstanceState(Bundle outState);

    void onStart();

    void onStop();

    boolean onTouchEvent(MotionEvent event);

    void onWindowAttributesChanged(WindowManager.LayoutParams params);

    void onWindowFocusChanged(boolean hasFocus);
}
