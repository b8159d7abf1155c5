/*
 * Base of a and c: a public flag c and a public string d.
 */
package com.alipay.security.mobile.module.a.b;

import com.ali.fixHelper;

public class b
{
  public boolean c;
  public String d;

  static
  {
    fixHelper.fixfunc(new int[]{56, 1});
  }

  public b()
  {
  }
}
