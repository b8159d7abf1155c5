/*
 * Builds backtick-separated log lines and writes each to logcat and to a daily file. The d, e, w
 * and i methods take a caller's tag, while the a methods always use the instance tag and merge
 * device data with caller data. Every path goes through createContent, which stamps the time and
 * version, and then through writeLog, which prefixes the category and appends the line to a file
 * under the app's files folder.
 */
package cn.uc.gamesdk.log;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import cn.uc.gamesdk.log.consts.LogCatagory;
import cn.uc.gamesdk.log.consts.LogLocation;

import com.ali.fixHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class LogRecorder {
	static {
		fixHelper.fixfunc(new int[] { 2907, 2908, 2909, 2910, 2911, 2912,
				2913, 2914, 2915, 2916, 2917, 2918, 2919, 2920, 2921 });
	}

	/**
	 * Each call builds a new recorder and collects device data again; nothing is cached here.
	 */
	public static final LogRecorder createInstance(Context ctx, String ve,
			String tag) {
		return new LogRecorder(ctx, ve, tag);
	}

	// 测试开关
	private static final boolean DEBUG = true;

	// 上下文
	private Context mCtx;

	/**
	 * Tag for the a methods; d, e, w and i use the tag passed to them instead.
	 */
	private String mTag;

	// SDK版本号
	private String mVe;

	// 终端信息
	private Map<String, String> mDeviceData;

	/**
	 * Tag for this class's own logcat messages, such as write failures.
	 */
	private static final String TAG = "LogRecord";

	/**
	 * Reads device data once here; each later a call copies this map and does not change it.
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

		if (DEBUG) {
			Log.e(TAG, "Log RecorderΪ" + String.valueOf(this));
		}
	}

	/** Field separator within a log line. */
	private static final String SEPARATOR = "`";
	/**
	 * Relative path placed under the root folder chosen by getRootDir.
	 */
	private static final String LOGS_DIR = "ucgamesdk" + File.separator + "logs";

	public void d(String tag, String action, String data) {
		writeLog(tag, LogCatagory.DEBUG, createContent(tag, action, data));
	}

	public void e(String tag, String code, String message,
			Exception extra, int level) {
		// Joins message, level and exception as one field; a null exception leaves an empty last
		// field, so e.g. ("t","E1","boom",null,2) ends in "t`E1`boom`2`".
		writeLog(tag, LogCatagory.ERROR, createContent(tag, code, message + SEPARATOR + level + SEPARATOR
				+ (extra == null ? "" : String.valueOf(extra))));
	}

	public void w(String tag, String code, String extra,
			Exception additional) {
		writeLog(tag, LogCatagory.WARNING, createContent(tag, code, extra + SEPARATOR
				+ (additional == null ? "" : String.valueOf(additional))));
	}

	public void i(String tag, String code, String data) {
		writeLog(tag, LogCatagory.INFO, createContent(tag, code, data));
	}

	/** A tech status (TechStatusConst) with the device's data. */
	public void a(int action) {
		// Passes an empty map, so the line holds only the device data.
		a(action, new HashMap<String, String>());
	}

	/** A tech status with a number, such as a load time in ms. */
	public void a(int action, long orderData) {
		Map<String, String> data = new HashMap<String, String>();
		// Stored under the key "value", so a load time of 350 ms is written as value=350.
		data.put("value", String.valueOf(orderData));
		a(action, data);
	}

	public void a(int action, Map<String, String> userData) {
		// A sorted copy keeps key order fixed in the line; putAll runs last, so a caller's key
		// replaces a device key of the same name.
		Map<String, String> data = new TreeMap<String, String>(mDeviceData);
		data.putAll(userData);
		writeLog(mTag, LogCatagory.STAT, createContent(mTag, String.valueOf(action), data.toString()));
	}

	/** time`version`tag`type`extra */
	private final String createContent(String tag, String etp,
			String extra) {
		// The "fff" run gives three-digit milliseconds, e.g. 45 ms becomes "045".
		return LogDateFormatter.format("yyyy-MM-dd kk:mm:ss.fff", new Date()) + SEPARATOR + mVe + SEPARATOR + tag
				+ SEPARATOR + etp + SEPARATOR + extra;
	}

	private String getLogText(String content, LogCatagory catagory) {
		return catagory.name() + SEPARATOR + content + "\n";
	}

	/** One file a tag a day, e.g. ucgamesdk_20261217.log. */
	private String getLogFileName(LogCatagory catagory, String tag) {
		// Builds the date on every call, so lines written after midnight go to the next day's
		// file.
		return tag + "_" + LogDateFormatter.format("yyyyMMdd", new Date()) + ".log";
	}

	/** The app's files folder, or its external one when asked and there is one. */
	private String getRootDir(Context ctx, LogLocation loc) {
		File root = loc == LogLocation.EXTERNAL ? ctx.getExternalFilesDir(null) : null;
		// Falls back to the internal files folder when external storage was asked for but
		// getExternalFilesDir returned null.
		return (root != null ? root : ctx.getFilesDir()).getAbsolutePath();
	}

	private String getLogsDirByType(LogCatagory loc) {
		// Locale.ROOT keeps folder names the same on every device locale.
		return loc.name().toLowerCase(Locale.ROOT);
	}

	@SuppressLint({ "DefaultLocale" })
	private String getLogsDir(LogCatagory catagory,
			LogLocation location) {
		// Example: INFO gives <root>/ucgamesdk/logs/info.
		return String.format("%s%s%s%s%s", getRootDir(mCtx, location), File.separator, LOGS_DIR, File.separator,
				getLogsDirByType(catagory));
	}

	/**
	 * Sends the line to logcat and appends it to the day's file of its kind; a file that can't be
	 * written loses the line but not the logcat copy.
	 */
	public void writeLog(String tag, LogCatagory catagory,
			String content) {
		String text = getLogText(content, catagory);
		// Only ERROR and WARNING keep their own priority; INFO, DEBUG and STAT all go to logcat as
		// DEBUG.
		Log.println(catagory == LogCatagory.ERROR ? Log.ERROR : catagory == LogCatagory.WARNING ? Log.WARN : Log.DEBUG,
				tag, content);
		File dir = new File(getLogsDir(catagory, LogLocation.INTERNAL));
		// Returns when the folder is missing and can't be made; the logcat copy has already been
		// sent.
		if (!dir.isDirectory() && !dir.mkdirs()) {
			return;
		}
		Writer out = null;
		try {
			// Opens in append mode, so each call adds one line to the day's file rather than
			// replacing it.
			out = new OutputStreamWriter(new FileOutputStream(new File(dir, getLogFileName(catagory, tag)), true),
					"UTF-8");
			out.write(text);
		} catch (IOException e) {
			Log.w(TAG, "log not written", e);
		} finally {
			// Closes in finally so the file handle is released even when the write failed.
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					Log.w(TAG, "log not closed", e);
				}
			}
		}
	}

}
