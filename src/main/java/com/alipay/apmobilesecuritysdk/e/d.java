package com.alipay.apmobilesecuritysdk.e;

import com.ali.fixHelper;

/**
 * Five string fields, each paired with a native getter and a native setter of the same letter.
 */
public final class d {
  private String a;
  private String b;
  private String c;
  private String d;
  private String e;

  static {
    // Runs once at class load, ahead of any getter or setter call.
    fixHelper.fixfunc(new int[]{3034, 3035, 3036, 3037, 3038, 3039, 3040, 3041, 3042, 3043, 3044, 3045});
  }

  public d() {
  }

  /**
   * Argument order is imei, mac, model, OS version, SDK version.
   */
  public d(String imei, String mac, String model, String osVersion, String sdkVersion) {
  }

  public final native String a();

  public final native void a(String imei);

  public final native String b();

  public final native void b(String mac);

  public final native String c();

  public final native void c(String model);

  public final native String d();

  public final native void d(String osVersion);

  public final native String e();

  public final native void e(String sdkVersion);
}
