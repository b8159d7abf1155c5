/*
 * Stand-in for the device-data server's bug-track call: it answers "true" when it took the message.
 */
package com.alipay.tscenter.biz.rpc.deviceFp;

public interface BugTrackMessageService {
	String logCollect(String content);
}
