/*
 * Stand-in for the RPC client and, behind it, the device-data server. a(Class) gives the service
 * for an interface; the server runs in this process. A report is taken when it names its OS and
 * carries device data: the device keeps the apdid it sent, or gets one made from its data, and a
 * new token. The app-list command and bug-track messages are taken when not empty.
 */
package com.alipay.android.phone.mrpc.core;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.vkeydfp.AppListCmdService;
import com.alipay.tscenter.biz.rpc.vkeydfp.DeviceDataReportService;
import com.alipay.tscenter.biz.rpc.vkeydfp.request.DeviceDataReportRequest;
import com.alipay.tscenter.biz.rpc.vkeydfp.result.AppListResult;
import com.alipay.tscenter.biz.rpc.vkeydfp.result.DeviceDataReportResult;

import java.util.TreeMap;
import java.util.UUID;

public class w {
	public w(Context context) {
	}

	@SuppressWarnings("unchecked")
	public <T> T a(Class<T> service) {
		if (service == DeviceDataReportService.class) {
			return (T) (DeviceDataReportService) w::report;
		}
		if (service == AppListCmdService.class) {
			return (T) (AppListCmdService) (os, apdid, token, version) -> {
				AppListResult result = new AppListResult();
				result.success = !TextUtils.isEmpty(os) && !TextUtils.isEmpty(apdid);
				result.resultCode = result.success ? "APPKEY_OK" : "APPKEY_ERROR";
				result.appListCmdVer = version;
				return result;
			};
		}
		if (service == BugTrackMessageService.class) {
			return (T) (BugTrackMessageService) content -> String.valueOf(!TextUtils.isEmpty(content));
		}
		throw new IllegalArgumentException("no such service: " + service.getName());
	}

	private static DeviceDataReportResult report(DeviceDataReportRequest request) {
		DeviceDataReportResult result = new DeviceDataReportResult();
		result.success = request != null && !TextUtils.isEmpty(request.os) && request.dataMap != null
				&& !request.dataMap.isEmpty();
		result.resultCode = result.success ? "APPKEY_OK" : "APPKEY_ERROR";
		if (result.success) {
			result.apdid = !TextUtils.isEmpty(request.apdid) ? request.apdid
					: UUID.nameUUIDFromBytes(new TreeMap<String, String>(request.dataMap).toString().getBytes())
							.toString();
			result.token = UUID.randomUUID().toString();
			result.currentTime = String.valueOf(System.currentTimeMillis());
			result.version = request.version;
		}
		return result;
	}
}
