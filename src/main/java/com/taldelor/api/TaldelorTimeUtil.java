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
}
