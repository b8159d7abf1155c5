package com.alipay.security.mobile.module.a;

import android.content.Context;

import com.ali.fixHelper;
import com.alipay.android.phone.mrpc.core.w;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.vkeydfp.AppListCmdService;
import com.alipay.tscenter.biz.rpc.vkeydfp.DeviceDataReportService;
import com.alipay.tscenter.biz.rpc.vkeydfp.request.DeviceDataReportRequest;
import com.alipay.tscenter.biz.rpc.vkeydfp.result.AppListResult;
import com.alipay.tscenter.biz.rpc.vkeydfp.result.DeviceDataReportResult;

public final class b_2
  implements a_2
{
  /**
   * Shared by every caller; created on the first call to a(Context).
   */
  private static b_2 f;
  /**
   * Static, so one stored result is shared across the whole process.
   */
  private static DeviceDataReportResult g;
  private Context a;
  private w b;
  private BugTrackMessageService c;
  private DeviceDataReportService d;
  private AppListCmdService e;

  static
  {
    fixHelper.fixfunc(new int[]{2100, 2101, 2102, 2103});
    // Sets f back to null after fixfunc has run.
    __clinit__();
  }

  private b_2(Context context)
  {
  }

  static void __clinit__()
  {
    f = null;
  }

  /**
   * Synchronized, so concurrent first calls build only one instance. The context given on later
   * calls is ignored.
   */
  public static synchronized b_2 a(Context context)
  {
    if (f == null) {
      f = new b_2(context);
    }
    return f;
  }

  /**
   * Package-level access to private state for other classes.
   */
  static DeviceDataReportService access$1600(b_2 manager)
  {
    return manager.d;
  }

  static DeviceDataReportResult access$1700()
  {
    return g;
  }

  /**
   * Stores the result and returns it unchanged.
   */
  static DeviceDataReportResult access$1800(DeviceDataReportResult result)
  {
    g = result;
    return result;
  }

  @Override
  public final native AppListResult a(String first, String second, String third, String fourth);

  @Override
  public final native DeviceDataReportResult a(DeviceDataReportRequest request);

  @Override
  public final native boolean a(String value);
}
