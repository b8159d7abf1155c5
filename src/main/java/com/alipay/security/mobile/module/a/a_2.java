package com.alipay.security.mobile.module.a;

import com.alipay.tscenter.biz.rpc.vkeydfp.request.DeviceDataReportRequest;
import com.alipay.tscenter.biz.rpc.vkeydfp.result.AppListResult;
import com.alipay.tscenter.biz.rpc.vkeydfp.result.DeviceDataReportResult;

/**
 * The device-data server's calls: the app list command, the device-data report and a bug-track
 * message.
 */
public interface a_2
{
  AppListResult a(String first, String second, String third, String fourth);

  DeviceDataReportResult a(DeviceDataReportRequest request);

  boolean a(String value);
}
