/*
 * Adds seven public strings to b's flag c and string d. All stay null until a caller assigns them,
 * as c/b does only when a report answer arrives.
 */
package com.alipay.security.mobile.module.a.b;

import com.ali.fixHelper;

public final class c extends b
{
  public String a;
  public String b;
  public String e;
  public String f;
  public String g;
  public String h;
  public String i;

  static
  {
    fixHelper.fixfunc(new int[]{89, 1});
  }

  public c()
  {
  }
}
