package cn.uc.gamesdk.bridge;

import android.app.Activity;

/**
 * A plugin's activity run inside a proxy activity: it takes the same callbacks as the bridge.
 */
public interface IProxyActivity extends IProxyBridge {
    /** The proxy activity the plugin runs in, handed over before onCreate. */
    void setActivity(Activity activity);
}
