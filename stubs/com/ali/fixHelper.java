/*
 * Stand-in for the hot-fix runtime that binds a class's native methods when the class loads.
 * Every such method now has its Java body, so binding has nothing to do here: fixfunc only lets
 * the classes load.
 */
package com.ali;

public final class fixHelper {
    private fixHelper() {
    }

    public static void fixfunc(int[] ids) {
    }
}
