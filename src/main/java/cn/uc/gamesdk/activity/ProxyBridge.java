package cn.uc.gamesdk.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.WindowManager;

import cn.uc.gamesdk.bridge.IProxyActivity;
import cn.uc.gamesdk.bridge.IProxyBridge;

import com.ali.fixHelper;

/**
 * IProxyBridge used by ProxyActivity. It keeps its own class loader, context, assets, resources,
 * theme and menu inflater, matching the getters ProxyActivity overrides.
 */
public class ProxyBridge implements IProxyBridge {
    private static String TAG = null;
    private ClassLoader classLoader;
    private Context context;
    private Activity activity;
    private AssetManager assets;
    private Resources resources;
    private Resources.Theme theme;
    private MenuInflater menuInflater;
    private IProxyActivity proxyActivity;
    private PackageInfo packageInfo;
    private ActivityInfo activityInfo;
    private String pluginPath;

    static {
        fixHelper.fixfunc(new int[]{544, 545, 546, 547, 548, 549, 550, 551, 552, 553, 554, 555, 556, 557, 558, 559, 560,
                561, 562, 563, 564, 565, 566, 567, 568, 569, 570, 571, 572, 573, 574, 575, 576, 577});
        __clinit__();
    }

    static void __clinit__() {
        TAG = ProxyBridge.class.getSimpleName();
    }

    public ProxyBridge(Activity activity) {
        super();
    }

    private native Context createPluginContext(String path);

    private native PackageInfo getPackageInfo(Context context);

    /**
     * TargetApi(14) only silences lint. initTheme must run only on API level 14 or above.
     */
    @TargetApi(value = 14)
    private native void initTheme();

    private native void initPlugin();

    public native LayoutInflater getLayoutInflater();

    /**
     * Returns a boolean that callers need to check. The two strings are passed through as they
     * stand.
     */
    public native boolean loadPlugin(String first, String second);

    public native MenuInflater getMenuInflater();

    public native ClassLoader getClassLoader();

    public native Resources getResources();

    /**
     * Each lifecycle and input method here has a counterpart in ProxyActivity with the same name
     * and parameters.
     */
    @Override
    public native boolean dispatchKeyEvent(KeyEvent event);

    public native AssetManager getAssets();

    public native Resources.Theme getTheme();

    public native Context getContext();

    /**
     * Public because interface methods are public. The matching ProxyActivity methods for
     * onActivityResult, onNewIntent, onPause, onStop and the other protected callbacks stay
     * protected.
     */
    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onBackPressed();

    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    public native void onDestroy();

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    @Override
    public native boolean onKeyUp(int keyCode, KeyEvent event);

    @Override
    public native void onNewIntent(Intent intent);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void onPause();

    @Override
    public native void onRestart();

    @Override
    public native void onRestoreInstanceState(Bundle savedInstanceState);

    @Override
    public native void onResume();

    @Override
    public native void onSaveInstanceState(Bundle outState);

    @Override
    public native void onStart();

    @Override
    public native void onStop();

    @Override
    public native boolean onTouchEvent(MotionEvent event);

    @Override
    public native void onWindowAttributesChanged(WindowManager.LayoutParams params);

    @Override
    public native void onWindowFocusChanged(boolean hasFocus);
}
