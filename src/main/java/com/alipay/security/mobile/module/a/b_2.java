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
  private static final long REPORT_TIMEOUT_MS = 15000L;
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

  /**
   * Binds the three services of the device-data server through one RPC client.
   */
  private b_2(Context context)
  {
    this.a = context;
    this.b = new w(context);
    this.c = this.b.a(BugTrackMessageService.class);
    this.d = this.b.a(DeviceDataReportService.class);
    this.e = this.b.a(AppListCmdService.class);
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
  static DeviceDataReportService getReportService(b_2 manager)
  {
    return manager.d;
  }

  static DeviceDataReportResult getResult()
  {
    return g;
  }

  /**
   * Stores the result and returns it unchanged.
   */
  static DeviceDataReportResult setResult(DeviceDataReportResult result)
  {
    g = result;
    return result;
  }

  /**
   * The app-list command for os, apdid, token and version; null when the call failed.
   */
  @Override
  public final AppListResult a(String first, String second, String third, String fourth)
  {
    try {
      return this.e.getAppListCmd(first, second, third, fourth);
    } catch (RuntimeException ex) {
      return null;
    }
  }

  /**
   * Reports on a worker thread and waits for it at most REPORT_TIMEOUT_MS; null when no answer
   * came by then.
   */
  @Override
  public final DeviceDataReportResult a(DeviceDataReportRequest request)
  {
    setResult(null);
    Thread worker = new Thread(new c_2(this, request));
    worker.start();
    try {
      worker.join(REPORT_TIMEOUT_MS);
    } catch (InterruptedException ex) {
      Thread.currentThread().interrupt();
    }
    return getResult();
  }

  /**
   * Sends a bug-track message; true when the server took it.
   */
  @Override
  public final boolean a(String value)
  {
    try {
      return "true".equals(this.c.logCollect(value));
    } catch (RuntimeException ex) {
      return false;
    }
  }
}
