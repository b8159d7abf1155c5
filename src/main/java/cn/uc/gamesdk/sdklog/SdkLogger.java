/*
 * Holds one shared LogRecorder; init must run first, since getLogRecorder returns null until then.
 */
package cn.uc.gamesdk.sdklog;

import android.content.Context;

import cn.uc.gamesdk.log.LogRecorder;

public class SdkLogger {
	private static final String logTag = "ucgamesdk";
	private static String sdkId;
	private static LogRecorder logRecorder;

	public static final void init(Context ctx, String versionInfo) {
		// Version "1.0" gives "sdk_1.0", written as each line's version field.
		sdkId = String.format("sdk_%s", versionInfo);
		// Calling init again replaces the earlier recorder.
		logRecorder = LogRecorder.createInstance(ctx, sdkId, logTag);
	}

	public static final LogRecorder getLogRecorder() {
		return logRecorder;
	}

}
