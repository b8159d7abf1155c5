package com.alipay.security.mobile.module.a.c;

import android.content.Context;

import com.ali.fixHelper;
import com.alipay.security.mobile.module.a.a_2;
import com.alipay.security.mobile.module.a.b.c;
import com.alipay.security.mobile.module.a.b.d;
import com.alipay.security.mobile.module.a.b_2;

public final class b
  implements a
{
  private static a a;
  private static a_2 b;

  static
  {
    fixHelper.fixfunc(new int[]{1208, 1209, 1210, 1211});
    __clinit__();
  }

  public b()
  {
  }

  static void __clinit__()
  {
    // Both start null and are set lazily by a(Context).
    a = null;
    b = null;
  }

  /**
   * A null context returns null and leaves both statics untouched.
   */
  public static a a(Context context)
  {
    if (context == null) {
      return null;
    }
    // Both statics are filled only on the first call with a non-null context. Later contexts are
    // ignored.
    if (a == null)
    {
      b = null;
      if (context != null) {
        b = b_2.a(context);
      }
      a = new b();
    }
    return a;
  }

  @Override
  public final native com.alipay.security.mobile.module.a.b.a a(String first, String second, String third, String fourth);

  @Override
  public final native c a(d info);

  @Override
  public final native boolean a(String value);
}
