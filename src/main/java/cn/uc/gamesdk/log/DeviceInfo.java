package cn.uc.gamesdk.log;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.HashMap;
import java.util.Map;

/**
 * The device facts each log line carries.
 */
public class DeviceInfo {
	private static DeviceInfo instance;
	private final Context context;

	private DeviceInfo(Context context) {
		this.context = context;
	}

	public static synchronized DeviceInfo getInstance(Context context) {
		if (instance == null) {
			instance = new DeviceInfo(context);
		}
		return instance;
	}

	/** Reads the facts now: maker, model, OS version, API level, screen size and package. */
	public Map<String, String> start() {
		Map<String, String> data = new HashMap<String, String>();
		data.put("brand", Build.MANUFACTURER);
		data.put("model", Build.MODEL);
		data.put("os", Build.VERSION.RELEASE);
		data.put("api", String.valueOf(Build.VERSION.SDK_INT));
		if (context != null) {
			DisplayMetrics metrics = context.getResources().getDisplayMetrics();
			data.put("screen", metrics.widthPixels + "x" + metrics.heightPixels);
			data.put("package", context.getPackageName());
		}
		return data;
	}
}
