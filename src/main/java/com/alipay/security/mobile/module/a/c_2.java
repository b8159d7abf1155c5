package com.alipay.security.mobile.module.a;

import com.ali.fixHelper;
import com.alipay.tscenter.biz.rpc.vkeydfp.request.DeviceDataReportRequest;

/**
 * Carries one request and the manager it belongs to; run() makes the report call.
 */
final class c_2
  implements Runnable
{
  DeviceDataReportRequest a;
  b_2 b;

  static
  {
    fixHelper.fixfunc(new int[]{212, 213});
  }

  /**
   * Both references are fixed at construction.
   */
  c_2(b_2 manager, DeviceDataReportRequest request)
  {
    this.b = manager;
    this.a = request;
  }

  /**
   * Makes the report call and stores its result for the manager.
   */
  @Override
  public final void run()
  {
    try {
      b_2.setResult(b_2.getReportService(this.b).reportStaticData(this.a));
    } catch (RuntimeException ex) {
      b_2.setResult(null);
    }
  }
}
