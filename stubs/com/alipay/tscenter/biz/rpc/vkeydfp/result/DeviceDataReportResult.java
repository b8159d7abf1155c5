/*
 * Stand-in for the device-data server's report answer.
 */
package com.alipay.tscenter.biz.rpc.vkeydfp.result;

public class DeviceDataReportResult {
	public boolean success;
	public String resultCode;
	public String apdid;
	public String token;
	public String currentTime;
	public String version;
	public String vkeySwitch;
	public String bugTrackSwitch;
	public String appListVer;
}
