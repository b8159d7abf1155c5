/*
 * Stand-in for the device-data server's app-list command call.
 */
package com.alipay.tscenter.biz.rpc.vkeydfp;

import com.alipay.tscenter.biz.rpc.vkeydfp.result.AppListResult;

public interface AppListCmdService {
	AppListResult getAppListCmd(String os, String apdid, String token, String version);
}
