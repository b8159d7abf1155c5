package com.alipay.security.mobile.module.a.c;

import android.content.Context;

import com.ali.fixHelper;
import com.alipay.security.mobile.module.a.a_2;
import com.alipay.security.mobile.module.a.b.c;
import com.alipay.security.mobile.module.a.b.d;
import com.alipay.security.mobile.module.a.b_2;
import com.alipay.tscenter.biz.rpc.vkeydfp.request.DeviceDataReportRequest;
import com.alipay.tscenter.biz.rpc.vkeydfp.result.AppListResult;
import com.alipay.tscenter.biz.rpc.vkeydfp.result.DeviceDataReportResult;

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

  /**
   * The app-list command as the module's result: code and command, success in c, version in d.
   */
  @Override
  public final com.alipay.security.mobile.module.a.b.a a(String first, String second, String third, String fourth)
  {
    AppListResult result = b.a(first, second, third, fourth);
    if (result == null) {
      return new com.alipay.security.mobile.module.a.b.a(null, null);
    }
    com.alipay.security.mobile.module.a.b.a answer =
        new com.alipay.security.mobile.module.a.b.a(result.resultCode, result.appListCmd);
    answer.c = result.success;
    answer.d = result.appListCmdVer;
    return answer;
  }

  /**
   * Reports the device data: a through g and h of info are os, apdid, pubApdid, priApdid, token,
   * umidToken, version and lastTime, its map the data. The answer's success is in c and its code
   * in d; a, b, e, f, g, h and i are apdid, token, time, version, vkey switch, bug-track switch
   * and app-list version. No answer gives c false.
   */
  @Override
  public final c a(d info)
  {
    DeviceDataReportRequest request = new DeviceDataReportRequest();
    request.os = info.a();
    request.apdid = info.b();
    request.pubApdid = info.c();
    request.priApdid = info.d();
    request.token = info.e();
    request.umidToken = info.f();
    request.version = info.g();
    request.lastTime = info.h();
    request.dataMap = info.i();
    DeviceDataReportResult result = b.a(request);
    c answer = new c();
    if (result != null) {
      answer.c = result.success;
      answer.d = result.resultCode;
      answer.a = result.apdid;
      answer.b = result.token;
      answer.e = result.currentTime;
      answer.f = result.version;
      answer.g = result.vkeySwitch;
      answer.h = result.bugTrackSwitch;
      answer.i = result.appListVer;
    }
    return answer;
  }

  @Override
  public final boolean a(String value)
  {
    return b.a(value);
  }
}
