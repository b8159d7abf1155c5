/*
 * Sends each message to Android's log at debug level under one fixed tag.
 */
package com.iflytek.cloud.core.util.log;

import android.util.Log;

/**
 * The engine's debug log.
 */
public class Logger {
	private static final String TAG = "MSC";

	public static void log(String message) {
		Log.d(TAG, message);
	}
}
