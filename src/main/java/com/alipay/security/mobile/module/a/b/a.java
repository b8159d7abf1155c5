/*
 * Extends b with two public strings, a and b, set from the constructor's code and message; c/b
 * fills them from an app-list result.
 */
package com.alipay.security.mobile.module.a.b;

import com.ali.fixHelper;

public final class a extends b
{
  public String a;
  public String b;

  static
  {
    fixHelper.fixfunc(new int[]{25, 1});
  }

  public a(String code, String message)
  {
    this.a = code;
    this.b = message;
  }
}
