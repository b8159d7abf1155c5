/*
 * Holds the package-prefixed JPUSH_MESSAGE permission name as a constant, so code can use it
 * without repeating the string.
 */
package com.selvotix.lumi.swzj.uc;

import com.ali.fixHelper;

public final class Manifest {
    static {
        fixHelper.fixfunc(new int[]{1416, 1});
    }

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.selvotix.lumi.swzj.uc.permission.JPUSH_MESSAGE";

        static {
            fixHelper.fixfunc(new int[]{1976, 1});
        }
    }
}
