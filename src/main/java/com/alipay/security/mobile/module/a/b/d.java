/*
 * Holds eight strings, a through h, and a string map i, each private behind a same-letter getter.
 * Setters exist for a through g and for the map. h has only a getter, so it stays null on every
 * instance built through this class. c/b copies all nine values into a report request.
 */
package com.alipay.security.mobile.module.a.b;

import com.ali.fixHelper;

import java.util.Map;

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
  /**
   * Stored by reference: the caller's map is not copied, so later changes to it show through i().
   */
  private Map<String, String> i;

  static
  {
    fixHelper.fixfunc(new int[]{123, 124, 125, 126, 127, 128, 129, 130, 131, 132, 133, 134, 135, 136, 137, 138, 139,
        140});
  }

  public d()
  {
  }

  public final String a()
  {
    return a;
  }

  public final void a(String value)
  {
    this.a = value;
  }

  /**
   * An overload of a: given a Map, it sets i, not the string field a.
   */
  public final void a(Map<String, String> params)
  {
    this.i = params;
  }

  public final String b()
  {
    return b;
  }

  public final void b(String value)
  {
    this.b = value;
  }

  public final String c()
  {
    return c;
  }

  public final void c(String value)
  {
    this.c = value;
  }

  public final String d()
  {
    return d;
  }

  public final void d(String value)
  {
    this.d = value;
  }

  public final String e()
  {
    return e;
  }

  public final void e(String value)
  {
    this.e = value;
  }

  public final String f()
  {
    return f;
  }

  public final void f(String value)
  {
    this.f = value;
  }

  public final String g()
  {
    return g;
  }

  public final void g(String value)
  {
    this.g = value;
  }

  public final String h()
  {
    return h;
  }

  public final Map<String, String> i()
  {
    return i;
  }
}
