package com.iflytek.cloud.net;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * Keeps the app's package and version, for the parameters sent with requests.
 */
public class AppInfoHelper {
	private static String appInfo = "";

	public static void init(Context context) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			appInfo = info.packageName + "/" + info.versionName;
		} catch (Exception e) {
			appInfo = context.getPackageName();
		}
	}
}
