package com.taldelor.api;

import android.os.AsyncTask;

import com.ali.fixHelper;

/**
 * Takes String arguments and yields a Boolean. doInBackground runs on a worker thread and
 * onPostExecute on the main thread.
 */
class GetNTPAsynctask extends AsyncTask<String, Object, Boolean> {
	private TaldelorSntpClient sntpClient;

	// Registers the implementations of the native methods below.
	static {
		fixHelper.fixfunc(new int[]{2830, 2831, 2832, 2833, 2834});
	}

	@Override
	native protected Boolean doInBackground(String... params);
	
	@Override
	native protected void onPostExecute(Boolean result);
}
