package cn.uc.gamesdk;

import cn.uc.gamesdk.open.UCCallbackListener;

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

    }

    public native void onResult(int i, String s);

    @Override
    public native void callback(int i, Object o);
}
