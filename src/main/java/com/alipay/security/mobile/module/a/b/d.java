package com.alipay.security.mobile.module.a.b;

import com.ali.fixHelper;

import java.util.Map;

/**
 * Fields a through g have a native getter and setter each. h has only a getter. The map i is set
 * through a(Map) and read through i().
 */
public final class d
{
  private String a;
  private String b;
  private String c;
  private String d;
  private String e;
  private String f;
  private String g;
  private String h;
  private Map<String, String> i;

  static
  {
    fixHelper.fixfunc(new int[]{123, 124, 125, 126, 127, 128, 129, 130, 131, 132, 133, 134, 135, 136, 137, 138, 139,
        140});
  }

  public d()
  {
  }

  public final native String a();

  public final native void a(String value);

  /**
   * Overloads a(String). A bare a(null) call is ambiguous and does not compile without a cast.
   */
  public final native void a(Map<String, String> params);

  public final native String b();

  public final native void b(String value);

  public final native String c();

  public final native void c(String value);

  public final native String d();

  public final native void d(String value);

  public final native String e();

  public final native void e(String value);

  public final native String f();

  public final native void f(String value);

  public final native String g();

  public final native void g(String value);

  public final native String h();

  public final native Map<String, String> i();
}
