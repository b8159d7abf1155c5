package com.alipay.security.mobile.module.a.c;

import com.alipay.security.mobile.module.a.b.c;
import com.alipay.security.mobile.module.a.b.d;

/**
 * The device-data calls in the module's own models.
 */
public interface a
{
  com.alipay.security.mobile.module.a.b.a a(String first, String second, String third, String fourth);

  c a(d info);

  boolean a(String value);
}
