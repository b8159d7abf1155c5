package com.selvotix.lumi.swzj.uc;

import android.app.Activity;
import android.os.Bundle;

import com.ali.fixHelper;

/**
 * Only onCreate is overridden, and it is native.
 */
public class UnityPlayerProxyActivity extends Activity {
    static {
        fixHelper.fixfunc(new int[]{3442, 3443});
    }

    @Override protected native void onCreate (Bundle savedInstanceState);
}
