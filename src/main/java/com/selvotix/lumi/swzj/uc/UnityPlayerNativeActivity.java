/*
 * Hosts the Unity player in a NativeActivity with no SDKs attached: onCreate makes the player the
 * content view. Lifecycle, focus and configuration overrides pass the event to the player after
 * the framework's own handling, while touch, motion and key overrides give it to the player
 * instead. Unlike UnityPlayerActivity, it has no onStart or onStop handling, no exit dialog and no
 * SDK callbacks.
 */
package com.selvotix.lumi.swzj.uc;

import android.app.NativeActivity;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.ali.fixHelper;
import com.unity3d.player.UnityPlayer;

/**
 * Extends NativeActivity, not Activity. The lifecycle, focus, configuration and input overrides
 * go on to the player.
 */
public class UnityPlayerNativeActivity extends NativeActivity {
    protected UnityPlayer mUnityPlayer;

    static {
        fixHelper.fixfunc(new int[]{4552, 4553, 4554, 4555, 4556, 4557, 4558, 4559, 4560, 4561, 4562, 4563});
    }
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView below, after which requesting a window feature throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // The player draws into the window itself, not the native activity.
        getWindow().takeSurface(null);
        getWindow().setFormat(PixelFormat.RGBX_8888);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
    }
    
    @Override protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
    }

    @Override protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
    }

    @Override protected void onDestroy () {
        // The player quits before super.onDestroy, while the activity is still alive.
        mUnityPlayer.quit();
        super.onDestroy();
    }
    
     @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }
    
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
            // ACTION_MULTIPLE events go straight to the player; the rest reach onKeyDown and
            // onKeyUp below.
            return mUnityPlayer.injectEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }
    
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return mUnityPlayer.injectEvent(event);
	}
	
	@Override
	public boolean onGenericMotionEvent(MotionEvent event) {
		return mUnityPlayer.injectEvent(event);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes to the player as well, so this activity shows no exit dialog and leaves the
		// back key to the game.
		return mUnityPlayer.injectEvent(event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return mUnityPlayer.injectEvent(event);
	}
}
