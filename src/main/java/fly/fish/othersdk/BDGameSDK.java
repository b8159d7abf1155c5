/*
 * Static calls a game makes to one channel for setup, login and payment, and for its pause, resume
 * and destroy steps, with two private builders for the login and recharge Intents. Each method,
 * the builders included, throws an Error as soon as it is entered, so no Intent is built and no
 * call returns. No shown line writes appId, appKey or isLogin, so isLogin stays false and the keys
 * stay null.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

public class BDGameSDK {

	private static String appId;
	private static String appKey;
	private static boolean isLogin;

	static {
		// Runs once at class initialization, before the first static call.
		fixHelper.fixfunc(new int[]{303, 1});
	}
	
	/**
	 * Throws without reading activity, so later calls find no setup done.
	 */
	public static void initSDK(Activity activity) {
		throw new Error("Unresolved compilation problems: \n" +
				"\tDkPlatformSettings cannot be resolved to a type\n" +
				"\tDkPlatformSettings cannot be resolved to a type\n" +
				"\tGameCategory cannot be resolved to a variable\n" +
				"\tDkPlatformSettings cannot be resolved to a variable\n" +
				"\tDkPlatform cannot be resolved\n" +
				"\tDkPlatform cannot be resolved\n" +
				"\tIDKSDKCallBack cannot be resolved to a type\n" +
				"\tThe method onResponse(String) of type new IDKSDKCallBack(){} must override or implement a supertype method\n" +
				"\tDkProtocolKeys cannot be resolved to a variable\n" +
				"\tDkErrorCode cannot be resolved to a variable\n" +
				"");
	}

	/**
	 * DevId is taken as given and never read, because the Error comes first.
	 */
	public static void paySDK(Activity activity,Intent intent, String DevId) {
		throw new Error("Unresolved compilation problems: \n" +
				"\tDkPlatform cannot be resolved\n" +
				"\tIDKSDKCallBack cannot be resolved to a type\n" +
				"\tThe method onResponse(String) of type new IDKSDKCallBack(){} must override or implement a supertype method\n" +
				"\tDkProtocolKeys cannot be resolved to a variable\n" +
				"\tDkErrorCode cannot be resolved to a variable\n" +
				"\tDkErrorCode cannot be resolved to a variable\n" +
				"");
	}

	public static void onPause(Activity activity) {
		throw new Error("Unresolved compilation problem: \n" +
				"\tDKGameSDK cannot be resolved\n" +
				"");
	}

	/**
	 * Unlike the other hooks it takes a Context rather than an Activity, and it throws just the
	 * same.
	 */
	public static void onDestroy(Context context) {
		throw new Error("Unresolved compilation problem: \n" +
				"\tDkPlatform cannot be resolved\n" +
				"");
	}

	/**
	 * Throws for any activity or intent, so isLogin is never set to true here.
	 */
	public static void loginSDK(Activity activity, Intent intent) {
		throw new Error("Unresolved compilation problems: \n" +
				"\tDkPlatform cannot be resolved\n" +
				"\tIDKSDKCallBack cannot be resolved to a type\n" +
				"\tThe method onResponse(String) of type new IDKSDKCallBack(){} must override or implement a supertype method\n" +
				"\tDkProtocolKeys cannot be resolved to a variable\n" +
				"\tDkProtocolKeys cannot be resolved to a variable\n" +
				"\tDkProtocolKeys cannot be resolved to a variable\n" +
				"\tDkErrorCode cannot be resolved to a variable\n" +
				"\tDkErrorCode cannot be resolved to a variable\n" +
				"\tDkErrorCode cannot be resolved to a variable\n" +
				"");
	}

	
	/**
	 * Forwarding onResume here throws the Error out of the host's own callback.
	 */
	public static void onResume(Activity activity) {
		throw new Error("Unresolved compilation problem: \n" +
				"\tDKGameSDK cannot be resolved\n" +
				"");
	}

	private static Intent getLoginIntent(Activity activity) {
		throw new Error("Unresolved compilation problems: \n" +
				"\tDkProtocolKeys cannot be resolved to a variable\n" +
				"\tDkProtocolConfig cannot be resolved to a variable\n" +
				"\tDKContainerActivity cannot be resolved to a type\n" +
				"");
	}

	/**
	 * paymoney and money are both ints and rateStr and orderStr are strings; none is read, since
	 * the Error is thrown on entry.
	 */
	private static Intent getRechargeIntent(Activity activity, int paymoney,
			int money, String devId, String rateStr, String orderStr) {
		throw new Error("Unresolved compilation problems: \n" +
				"\tDkProtocolKeys cannot be resolved to a variable\n" +
				"\tDkProtocolConfig cannot be resolved to a variable\n" +
				"\tDkProtocolKeys cannot be resolved to a variable\n" +
				"\tDkProtocolKeys cannot be resolved to a variable\n" +
				"\tDkProtocolKeys cannot be resolved to a variable\n" +
				"\tDkProtocolKeys cannot be resolved to a variable\n" +
				"\tDkProtocolKeys cannot be resolved to a variable\n" +
				"\tDKPaycenterActivity cannot be resolved to a type\n" +
				"");
	}

}
