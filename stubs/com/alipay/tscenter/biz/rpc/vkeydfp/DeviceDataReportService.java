/*
 * Stand-in for the device-data server's report call.
 */
package com.alipay.tscenter.biz.rpc.vkeydfp;

import com.alipay.tscenter.biz.rpc.vkeydfp.request.DeviceDataReportRequest;
import com.alipay.tscenter.biz.rpc.vkeydfp.result.DeviceDataReportResult;

public interface DeviceDataReportService {
	DeviceDataReportResult reportStaticData(DeviceDataReportRequest request);
}
