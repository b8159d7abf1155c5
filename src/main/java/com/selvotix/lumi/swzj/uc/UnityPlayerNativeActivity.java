package com.selvotix.lumi.swzj.uc;

import android.app.NativeActivity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.ali.fixHelper;
import com.unity3d.player.UnityPlayer;

/**
 * Extends NativeActivity, not Activity. The lifecycle, focus, configuration and input overrides
 * are all native.
 */
public class UnityPlayerNativeActivity extends NativeActivity {
    /**
     * Protected so subclasses can reach the player instance.
     */
    protected UnityPlayer mUnityPlayer;

    static {
        // Runs at class load, before onCreate.
        fixHelper.fixfunc(new int[]{4552, 4553, 4554, 4555, 4556, 4557, 4558, 4559, 4560, 4561, 4562, 4563});
    }
	
    @Override
    protected native void onCreate(Bundle savedInstanceState);
    
    @Override protected native void onPause();

    @Override protected native void onResume();

    @Override protected native void onDestroy ();
    
     @Override public native void onConfigurationChanged(Configuration newConfig);
    
    @Override
    public native void onWindowFocusChanged(boolean hasFocus);
    
    @Override
    public native boolean dispatchKeyEvent(KeyEvent event);
    
	@Override
	public native boolean onTouchEvent(MotionEvent event);
	
	@Override
	public native boolean onGenericMotionEvent(MotionEvent event);
	
	@Override
	public native boolean onKeyDown(int keyCode, KeyEvent event);
	@Override
	public native boolean onKeyUp(int keyCode, KeyEvent event);
}
