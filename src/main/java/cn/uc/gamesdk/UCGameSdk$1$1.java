package cn.uc.gamesdk;

import cn.uc.gamesdk.open.UCCallbackListener;
import cn.uc.gamesdk.open.UCGameSdkStatusCode;

import com.ali.fixHelper;

/**
 * Implements the raw UCCallbackListener, so callback(int, Object) is the override.
 */
class UCGameSdk$1$1 implements UCCallbackListener {
    UCGameSdk$1 runnable;

    static {
        fixHelper.fixfunc(new int[]{1756, 1757, 1758});
    }

    UCGameSdk$1$1(UCGameSdk$1 runnable) {
        this.runnable = runnable;
    }

    /**
     * A successful init makes the SDK ready and clears any pending login; the game's listener
     * hears the code either way.
     */
    public void onResult(int i, String s) {
        UCGameSdk.access$1800(runnable.owner, i == UCGameSdkStatusCode.SUCCESS);
        UCGameSdk.access$1900(runnable.owner, false);
        runnable.listener.callback(i, s);
    }

    @Override
    public void callback(int i, Object o) {
        onResult(i, o == null ? null : String.valueOf(o));
    }
}
