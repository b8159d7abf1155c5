package com.alipay.apmobilesecuritysdk.e;

import com.ali.fixHelper;

/**
 * Four private string fields, each read through the native accessor of the same letter.
 */
public final class b {
  private String a;
  private String b;
  private String c;
  private String d;

  static {
    // Runs once when the class is first loaded, before any constructor or native accessor here is
    // called.
    fixHelper.fixfunc(new int[]{3104, 3105, 3106, 3107, 3108, 3109});
  }

  /**
   * From a report's result: its token, the app id, its apdid as the device id, and the server
   * time it was stamped with.
   */
  public b(com.alipay.security.mobile.module.a.b.c result, String appId) {
    this(result.b, appId, result.a, result.e);
  }

  public b(String token, String appId, String deviceId, String signature) {
    this.a = token;
    this.b = appId;
    this.c = deviceId;
    this.d = signature;
  }

  public final String a() {
    return a;
  }

  public final String b() {
    return b;
  }

  public final String c() {
    return c;
  }

  public final String d() {
    return d;
  }
}
