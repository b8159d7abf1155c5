/*
 * Stand-in for the device-data server's app-list command answer.
 */
package com.alipay.tscenter.biz.rpc.vkeydfp.result;

public class AppListResult {
	public boolean success;
	public String resultCode;
	public String appListCmdVer;
	public String appListCmd;
}
