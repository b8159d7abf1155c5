package cn.uc.gamesdk.loader;

import android.app.Application;
import android.content.res.AssetManager;

import cn.uc.gamesdk.ISdk;

import com.ali.fixHelper;

import java.io.Closeable;
import java.io.File;

/**
 * Base loader. getInstance always returns the DelegateFactory built by Holder.
 */
public abstract class SdkLoader {
    private static final boolean debug = false;
    private static final String LIST_NAME = "list";
    private static String tag = null;
    protected static final String GAME_SDK_DIR_NAME = "ucgamesdk";
    protected static final String SDK_DIR_NAME = "ucsdk";
    protected static String LIB_DIR = null;

    static {
        fixHelper.fixfunc(new int[]{2255, 2256, 2257, 2258, 2259});
        __clinit__();
    }

    static void __clinit__() {
        tag = SdkLoader.class.getSimpleName();
        // A relative path: "ucgamesdk" + "/" + "lib" gives "ucgamesdk/lib" on Android.
        LIB_DIR = GAME_SDK_DIR_NAME + File.separator + "lib";
    }

    public static final SdkLoader getInstance() {
        return SdkLoader.Holder.instance;
    }

    protected SdkLoader() {
        super();
    }

    private final native String hashFile(File file);

    private final native String toHexString(byte[] bytes);

    private final native void closeQuietly(Closeable closeable);

    public abstract ISdk createSdk(Application application);

    protected final native boolean copyAssetLib(AssetManager assetManager, String path, String name, String target);

    /**
     * Holder is set up on the first getInstance call, and the JVM does that only once. Building
     * DelegateFactory first runs SdkLoader's own setup, since SdkLoader is its superclass.
     */
    private static final class Holder {
        public static SdkLoader instance = null;

        static {
            fixHelper.fixfunc(new int[]{2344, 1});
            __clinit__();
        }

        static void __clinit__() {
            instance = new DelegateFactory();
        }

        private Holder() {

        }
    }
}
