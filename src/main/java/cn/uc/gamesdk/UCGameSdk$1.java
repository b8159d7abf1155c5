package cn.uc.gamesdk;

import android.app.Activity;

import cn.uc.gamesdk.open.GameParamInfo;
import cn.uc.gamesdk.open.UCCallbackListener;
import cn.uc.gamesdk.open.UCLogLevel;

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

    }

    @Override
    public native void run();
}
