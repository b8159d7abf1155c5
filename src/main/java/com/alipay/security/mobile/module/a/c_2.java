package com.alipay.security.mobile.module.a;

import com.ali.fixHelper;
import com.alipay.tscenter.biz.rpc.vkeydfp.request.DeviceDataReportRequest;

/**
 * Carries one request and the manager it belongs to; run() is native.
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

  @Override
  public final native void run();
}
