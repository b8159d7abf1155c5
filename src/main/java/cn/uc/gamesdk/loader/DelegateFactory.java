package cn.uc.gamesdk.loader;

import android.annotation.TargetApi;
import android.app.Application;
import android.os.Build;
import android.os.SystemClock;

import cn.uc.gamesdk.ISdk;
import cn.uc.gamesdk.SdkImpl;
import cn.uc.gamesdk.log.LogRecorder;
import cn.uc.gamesdk.log.consts.ErrorLogConst;
import cn.uc.gamesdk.log.consts.TechStatusConst;
import cn.uc.gamesdk.sdklog.SdkLogger;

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
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private final ISdk loadSdk(Application application) {
        LogRecorder log = SdkLogger.getLogRecorder();
        long start = SystemClock.elapsedRealtime();
        if (log != null) {
            log.a(TechStatusConst.PLUG_LOAD);
        }
        ISdk loaded;
        try {
            loaded = (ISdk) application.getClassLoader().loadClass(delegateClassName).getDeclaredConstructor()
                    .newInstance();
            if (log != null) {
                log.a(TechStatusConst.PLUG_LOAD_SUCC);
            }
        } catch (ReflectiveOperationException | ClassCastException e) {
            // No plugin here: the SDK built into the app serves.
            if (log != null) {
                log.e(tag, String.valueOf(TechStatusConst.PLUG_LOAD_FAIL), delegateClassName, new Exception(e),
                        ErrorLogConst.ERROR_LEVEL_WARNING);
            }
            loaded = new SdkImpl();
        }
        if (log != null) {
            log.a(TechStatusConst.PLUG_LOAD_TIME, SystemClock.elapsedRealtime() - start);
        }
        return loaded;
    }

    /**
     * Loads the SDK once and hands the same one on after.
     */
    @Override
    public synchronized ISdk createSdk(Application application) {
        if (sdk == null) {
            sdk = loadSdk(application);
        }
        return sdk;
    }
}
