package com.selvotix.lumi.swzj.uc;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
