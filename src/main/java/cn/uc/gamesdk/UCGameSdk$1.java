package cn.uc.gamesdk;

import android.app.Activity;

import cn.uc.gamesdk.open.GameParamInfo;
import cn.uc.gamesdk.open.UCCallbackListener;
import cn.uc.gamesdk.open.UCLogLevel;

import cn.uc.gamesdk.loader.SdkLoader;
import cn.uc.gamesdk.sdklog.SdkLogger;

import com.ali.fixHelper;

/**
 * Holds each initSdk argument plus the owning UCGameSdk, so run() can use them after the
 * constructor returns.
 */
class UCGameSdk$1 implements Runnable {
    Activity activity;
    boolean debug;
    GameParamInfo gameParamInfo;
    UCCallbackListener listener;
    UCLogLevel logLevel;
    UCGameSdk owner;

    static {
        fixHelper.fixfunc(new int[]{3685, 3686});
    }

    UCGameSdk$1(UCGameSdk owner, UCCallbackListener listener, Activity activity, UCLogLevel logLevel, boolean debug, GameParamInfo gameParamInfo) {
        this.owner = owner;
        this.listener = listener;
        this.activity = activity;
        this.logLevel = logLevel;
        this.debug = debug;
        this.gameParamInfo = gameParamInfo;
    }

    /**
     * Starts the log, loads the SDK and inits it; the answer comes back through UCGameSdk$1$1.
     */
    @Override
    public void run() {
        SdkLogger.init(activity, UCGameSdk.access$2000());
        ISdk sdk = UCGameSdk.access$1700(owner, SdkLoader.getInstance().createSdk(activity.getApplication()));
        sdk.init(activity, logLevel, debug, gameParamInfo, UCGameSdk.access$2000(), new UCGameSdk$1$1(this));
    }
}
