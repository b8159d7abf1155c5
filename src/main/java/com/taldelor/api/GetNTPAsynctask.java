package com.taldelor.api;

import android.os.AsyncTask;
import android.os.SystemClock;

import com.ali.fixHelper;

/**
 * Takes String arguments and yields a Boolean. doInBackground runs on a worker thread and
 * onPostExecute on the main thread.
 */
class GetNTPAsynctask extends AsyncTask<String, Object, Boolean> {
	private static final int TIMEOUT_MS = 5000;
	private TaldelorSntpClient sntpClient;

	// Registers the implementations of the native methods below.
	static {
		fixHelper.fixfunc(new int[]{2830, 2831, 2832, 2833, 2834});
	}

	/** Asks the host in params[0]; true when it answered. */
	@Override
	protected Boolean doInBackground(String... params) {
		sntpClient = new TaldelorSntpClient();
		return sntpClient.requestTime(params[0], TIMEOUT_MS);
	}
	
	/** Keeps how far the server's clock is from this device's. */
	@Override
	protected void onPostExecute(Boolean result) {
		if (result) {
			long now = sntpClient.getNtpTime() + SystemClock.elapsedRealtime() - sntpClient.getNtpTimeReference();
			TaldelorTimeUtil.offset = now - System.currentTimeMillis();
		}
	}
}
