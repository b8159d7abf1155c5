package cn.uc.gamesdk.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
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

    /** Intent extras naming the plugin's archive and its activity class. */
    public static final String EXTRA_PLUGIN_PATH = "pluginPath";
    public static final String EXTRA_CLASS_NAME = "className";

    public ProxyBridge(Activity activity) {
        super();
        this.activity = activity;
        this.classLoader = ProxyBridge.class.getClassLoader();
    }

    /**
     * The plugin's classes and resources ship inside this app, so the app's context serves as
     * the plugin's.
     */
    private Context createPluginContext(String path) {
        pluginPath = path;
        return activity.getApplicationContext();
    }

    private PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * TargetApi(14) only silences lint. initTheme must run only on API level 14 or above.
     * The proxy's own theme from the manifest, or the device's default.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private void initTheme() {
        theme = resources.newTheme();
        int style = activityInfo != null ? activityInfo.getThemeResource() : 0;
        theme.applyStyle(style != 0 ? style : android.R.style.Theme_DeviceDefault, true);
    }

    private void initPlugin() {
        assets = context.getAssets();
        resources = context.getResources();
        if (packageInfo != null && packageInfo.activities != null) {
            for (ActivityInfo info : packageInfo.activities) {
                if (info.name.equals(activity.getClass().getName())) {
                    activityInfo = info;
                }
            }
        }
        initTheme();
        menuInflater = new MenuInflater(activity);
    }

    public LayoutInflater getLayoutInflater() {
        return context == null ? null : LayoutInflater.from(activity);
    }

    /**
     * Returns a boolean that callers need to check. The two strings are passed through as they
     * stand.
     * True when the class named second was loaded as the plugin activity.
     */
    public boolean loadPlugin(String first, String second) {
        context = createPluginContext(first);
        packageInfo = getPackageInfo(context);
        initPlugin();
        if (second == null) {
            return false;
        }
        try {
            Object plugin = classLoader.loadClass(second).getDeclaredConstructor().newInstance();
            if (plugin instanceof IProxyActivity) {
                proxyActivity = (IProxyActivity) plugin;
                proxyActivity.setActivity(activity);
                return true;
            }
        } catch (ReflectiveOperationException e) {
            Log.w(TAG, "plugin not loaded: " + second, e);
        }
        return false;
    }

    public MenuInflater getMenuInflater() {
        return menuInflater;
    }

    public ClassLoader getClassLoader() {
        return classLoader;
    }

    public Resources getResources() {
        return resources;
    }

    /**
     * Each lifecycle and input method here has a counterpart in ProxyActivity with the same name
     * and parameters.
     * Each goes on to the plugin activity, when one is loaded.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return proxyActivity != null && proxyActivity.dispatchKeyEvent(event);
    }

    public AssetManager getAssets() {
        return assets;
    }

    public Resources.Theme getTheme() {
        return theme;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Public because interface methods are public. The matching ProxyActivity methods for
     * onActivityResult, onNewIntent, onPause, onStop and the other protected callbacks stay
     * protected.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (proxyActivity != null) {
            proxyActivity.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (proxyActivity != null) {
            proxyActivity.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (proxyActivity != null) {
            proxyActivity.onConfigurationChanged(newConfig);
        }
    }

    /** Loads the plugin the activity's intent names, then creates it. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = activity.getIntent();
        loadPlugin(intent.getStringExtra(EXTRA_PLUGIN_PATH), intent.getStringExtra(EXTRA_CLASS_NAME));
        if (proxyActivity != null) {
            proxyActivity.onCreate(savedInstanceState);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return proxyActivity != null && proxyActivity.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        if (proxyActivity != null) {
            proxyActivity.onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return proxyActivity != null && proxyActivity.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return proxyActivity != null && proxyActivity.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (proxyActivity != null) {
            proxyActivity.onNewIntent(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return proxyActivity != null && proxyActivity.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        if (proxyActivity != null) {
            proxyActivity.onPause();
        }
    }

    @Override
    public void onRestart() {
        if (proxyActivity != null) {
            proxyActivity.onRestart();
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (proxyActivity != null) {
            proxyActivity.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public void onResume() {
        if (proxyActivity != null) {
            proxyActivity.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (proxyActivity != null) {
            proxyActivity.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onStart() {
        if (proxyActivity != null) {
            proxyActivity.onStart();
        }
    }

    @Override
    public void onStop() {
        if (proxyActivity != null) {
            proxyActivity.onStop();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return proxyActivity != null && proxyActivity.onTouchEvent(event);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        if (proxyActivity != null) {
            proxyActivity.onWindowAttributesChanged(params);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (proxyActivity != null) {
            proxyActivity.onWindowFocusChanged(hasFocus);
        }
    }
}
