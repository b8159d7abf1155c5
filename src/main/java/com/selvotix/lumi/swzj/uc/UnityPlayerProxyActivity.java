package com.selvotix.lumi.swzj.uc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ali.fixHelper;

/**
 * Only onCreate is overridden.
 */
public class UnityPlayerProxyActivity extends Activity {
    static {
        fixHelper.fixfunc(new int[]{3442, 3443});
    }

    /**
     * Hands on to the game activity, with the intent it came with, and closes.
     */
    @Override protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, UnityPlayerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        finish();
    }
}
