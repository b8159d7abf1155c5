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

  public b(com.alipay.security.mobile.module.a.b.c result, String appId) {
  }

  public b(String token, String appId, String deviceId, String signature) {
  }

  public final native String a();

  public final native String b();

  public final native String c();

  public final native String d();
}
