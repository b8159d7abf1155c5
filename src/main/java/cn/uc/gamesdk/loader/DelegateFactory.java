package cn.uc.gamesdk.loader;

import android.annotation.TargetApi;
import android.app.Application;

import cn.uc.gamesdk.ISdk;

import com.ali.fixHelper;

/**
 * Concrete loader. SdkLoader.Holder builds the single instance that getInstance returns.
 */
public class DelegateFactory extends SdkLoader {
    private static final String delegateClassName = "cn.uc.gamesdk.GameSdkDelegate";
    private static String tag = null;
    private ISdk sdk;

    static {
        fixHelper.fixfunc(new int[]{2233, 2234, 2235});
        __clinit__();
    }

    static void __clinit__() {
        tag = DelegateFactory.class.getSimpleName();
    }

    protected DelegateFactory() {
        super();
    }

    /**
     * TargetApi(14) only silences lint. The device must still run API level 14 or above before
     * this is called.
     */
    @TargetApi(14)
    private final native ISdk loadSdk(Application application);

    @Override
    public native ISdk createSdk(Application application);
}
