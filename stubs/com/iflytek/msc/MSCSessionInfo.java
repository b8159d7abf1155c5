/*
 * Stand-in for the speech engine's per-call status record: the engine fills in the error code,
 * the session's status and a value asked for.
 */
package com.iflytek.msc;

public class MSCSessionInfo {
	public int errorcode;
	public int sesstatus;
	public byte[] buffer;
}
