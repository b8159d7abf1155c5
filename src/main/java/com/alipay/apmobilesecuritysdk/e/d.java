/*
 * Holds five strings passed to the full constructor as imei, mac, model, osVersion and sdkVersion,
 * each read by the one-letter getter a through e and replaced by the setter of the same letter.
 * The fields hold whatever is passed, with no checks.
 */
package com.alipay.apmobilesecuritysdk.e;

import com.ali.fixHelper;

public final class d {
  private String a;
  private String b;
  private String c;
  private String d;
  private String e;

  static {
    fixHelper.fixfunc(new int[]{3034, 3035, 3036, 3037, 3038, 3039, 3040, 3041, 3042, 3043, 3044, 3045});
  }

  /**
   * All five fields stay null until their setters run, so a getter may return null.
   */
  public d() {
  }

  public d(String imei, String mac, String model, String osVersion, String sdkVersion) {
    this.a = imei;
    this.b = mac;
    this.c = model;
    this.d = osVersion;
    this.e = sdkVersion;
  }

  public final String a() {
    return a;
  }

  public final void a(String imei) {
    this.a = imei;
  }

  public final String b() {
    return b;
  }

  public final void b(String mac) {
    this.b = mac;
  }

  public final String c() {
    return c;
  }

  public final void c(String model) {
    this.c = model;
  }

  public final String d() {
    return d;
  }

  public final void d(String osVersion) {
    this.d = osVersion;
  }

  public final String e() {
    return e;
  }

  public final void e(String sdkVersion) {
    this.e = sdkVersion;
  }
}
