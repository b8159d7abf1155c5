package cn.uc.gamesdk.log;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import cn.uc.gamesdk.log.consts.LogCatagory;
import cn.uc.gamesdk.log.consts.LogLocation;

import com.ali.fixHelper;

import java.util.Map;

public class LogRecorder {
	static {
		// binds the native methods below to their implementations
		fixHelper.fixfunc(new int[] { 2907, 2908, 2909, 2910, 2911, 2912,
				2913, 2914, 2915, 2916, 2917, 2918, 2919, 2920, 2921 });
	}

	/**
	 * This is the only way to get an instance, since the constructor is private. Each call builds
	 * a new recorder.
	 */
	public static final LogRecorder createInstance(Context ctx, String ve,
			String tag) {
		return new LogRecorder(ctx, ve, tag);
	}

	// 测试开关
	private static final boolean DEBUG = true;

	// 上下文
	private Context mCtx;

	private String mTag;

	// SDK版本号
	private String mVe;

	// 终端信息
	private Map<String, String> mDeviceData;

	/**
	 * Labels this class's own logcat output, while mTag is the tag handed in by the caller.
	 */
	private static final String TAG = "LogRecord";

	/**
	 * mCtx must be set before the device-info lookup, which reads it. Device data is captured
	 * once, here.
	 */
	private LogRecorder(Context ctx, String ve, String tag) {

		// 设置上下文
		mCtx = ctx;

		// 插件版本号
		mVe = ve;

		// SDK标识
		mTag = tag;

		// 初始化设备信息
		mDeviceData = DeviceInfo.getInstance(mCtx).start();

		// DEBUG is a compile-time true, so every construction logs at error level under TAG.
		if (DEBUG) {
			Log.e(TAG, "Log RecorderΪ" + String.valueOf(this));
		}
	}

	public native void d(String tag, String action, String data);

	public native void e(String tag, String code, String message,
			Exception extra, int level);

	public native void w(String tag, String code, String extra,
			Exception additional);

	public native void i(String tag, String code, String data);

	public native void a(int action);

	public native void a(int action, long orderData);

	public native void a(int action, Map<String, String> userData);

	private final native String createContent(String tag, String etp,
			String extra);

	private native String getLogText(String content, LogCatagory catagory);

	private native String getLogFileName(LogCatagory catagory, String tag);

	private native String getRootDir(Context ctx, LogLocation loc);

	private native String getLogsDirByType(LogCatagory loc);

	@SuppressLint({ "DefaultLocale" })
	private native String getLogsDir(LogCatagory catagory,
			LogLocation location);

	public native void writeLog(String tag, LogCatagory catagory,
			String content);

}
