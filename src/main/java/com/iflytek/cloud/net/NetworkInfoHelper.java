package com.iflytek.cloud.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Keeps the type of the active network, for the parameters sent with requests.
 */
public class NetworkInfoHelper {
	private static String networkType = "none";

	public static void init(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		networkType = info == null || info.getTypeName() == null ? "none" : info.getTypeName().toLowerCase();
	}
}
