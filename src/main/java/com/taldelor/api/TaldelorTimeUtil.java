package com.taldelor.api;

import com.ali.fixHelper;

public class TaldelorTimeUtil {
	// Registers the implementations of the native methods of this class.
	static {
		fixHelper.fixfunc(new int[]{3562, 1});
	}

	/**
	 * Returns at once, and the time query against the host below runs in a background AsyncTask.
	 */
	public static void syncTime() {
		new GetNTPAsynctask().execute("ntp.taldelor.com.cn");
	}

	/** How far the server's clock is ahead of this device's, in ms; 0 until a sync succeeds. */
	static volatile long offset;

	/** This device's clock moved by the offset the last sync found. */
	public static long currentTimeMillis() {
		return System.currentTimeMillis() + offset;
	}
}
