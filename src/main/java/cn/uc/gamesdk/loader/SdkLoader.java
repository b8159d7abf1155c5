package cn.uc.gamesdk.loader;

import android.app.Application;
import android.content.res.AssetManager;

import cn.uc.gamesdk.ISdk;

import com.ali.fixHelper;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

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

    /** MD5 of the file's bytes in hex; null when it can't be read. */
    private final String hashFile(File file) {
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            return toHexString(digest.digest());
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    private final String toHexString(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }

    private final void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // nothing left to do with it
            }
        }
    }

    public abstract ISdk createSdk(Application application);

    /**
     * Copies the asset path/name to the folder target, unless a copy with the same bytes is
     * there; true when target then holds it.
     */
    protected final boolean copyAssetLib(AssetManager assetManager, String path, String name, String target) {
        File dir = new File(target);
        File out = new File(dir, name);
        File part = new File(dir, name + ".tmp");
        InputStream in = null;
        OutputStream os = null;
        try {
            in = assetManager.open(path + File.separator + name);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return false;
            }
            os = new FileOutputStream(part);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                os.write(buffer, 0, read);
            }
            os.close();
            os = null;
            String hash = hashFile(part);
            if (out.isFile() && hash != null && hash.equals(hashFile(out))) {
                return part.delete();
            }
            return part.renameTo(out);
        } catch (IOException e) {
            part.delete();
            return false;
        } finally {
            closeQuietly(in);
            closeQuietly(os);
        }
    }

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
