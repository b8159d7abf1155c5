/*
 * Offers static hooks for the Application (attachBaseContext_Application, onCreate_Application)
 * and the Activity lifecycle from onCreate to onDestroy, plus onNewIntent, onActivityResult, init,
 * login, pay, quit and extended-data submission. Each method throws java.lang.Error when called,
 * the private formatAccount included, so no forwarded event gets past its first call. Three static
 * fields, an Activity, a player name and a server id, are process-wide, and no shown body touches
 * them. Class initialization runs once before any of these and hands a two-element int array to
 * fixHelper.fixfunc.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

import fly.fish.aidl.CallBackListener;

public class YLongSDK21 {
	/**
	 * Because it is static, the Activity it holds stays reachable for the process lifetime unless
	 * reassigned.
	 */
	private static Activity mAct;
	private static String playerName;
	private static String serverId;

	static {
		// Runs once, the first time any static method of this class is called.
		fixHelper.fixfunc(new int[]{2141, 1});
	}

	private static String formatAccount(String account) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static void initSDK(Activity a, boolean isDebug, CallBackListener l) {throw new Error("Unresolved compilation problems: \n\tYLSuperSDK cannot be resolved\n\tYLAuthCallBack cannot be resolved to a type\n\tThe method onAuthSuccess() of type new YLAuthCallBack(){} must override or implement a supertype method\n\tThe method onAuthFailed() of type new YLAuthCallBack(){} must override or implement a supertype method\n");}

	public static void onCreate(Activity a) {throw new Error("Unresolved compilation problem: \n\tYLSuperSDK cannot be resolved\n");}

	/**
	 * Takes a Context rather than an Activity, so it can be called from an Application before any
	 * Activity exists; the Error it throws then propagates out of that Application callback.
	 */
	public static void onCreate_Application(Context c) {throw new Error("Unresolved compilation problem: \n\tYLSuperSDK cannot be resolved\n");}

	public static void loginSDK(Activity a, Intent i) {throw new Error("Unresolved compilation problems: \n\tYLSuperSDK cannot be resolved\n\tYLLogoutCallBack cannot be resolved to a type\n\tThe method onSwitch() of type new YLLogoutCallBack(){} must override or implement a supertype method\n\tThe method onLogout() of type new YLLogoutCallBack(){} must override or implement a supertype method\n\tYLSuperSDK cannot be resolved\n\tYLLoginCallBack cannot be resolved to a type\n\tUserInfo cannot be resolved to a type\n\tThe method onLoginFailed() of type new YLLoginCallBack(){} must override or implement a supertype method\n\tThe method onLoginCanceled() of type new YLLoginCallBack(){} must override or implement a supertype method\n");}

	public static void onStart(Activity a) {throw new Error("Unresolved compilation problem: \n\tYLSuperSDK cannot be resolved\n");}

	public static void onResume(Activity a) {throw new Error("Unresolved compilation problem: \n\tYLSuperSDK cannot be resolved\n");}

	public static void onPause(Activity a) {throw new Error("Unresolved compilation problem: \n\tYLSuperSDK cannot be resolved\n");}

	public static void onStop(Activity a) {throw new Error("Unresolved compilation problem: \n\tYLSuperSDK cannot be resolved\n");}

	public static void onDestroy(Activity a) {throw new Error("Unresolved compilation problem: \n\tYLSuperSDK cannot be resolved\n");}

	public static void onNewIntent(Activity a, Intent i) {throw new Error("Unresolved compilation problem: \n\tYLSuperSDK cannot be resolved\n");}

	/**
	 * Like onCreate_Application, it accepts a plain Context and throws Error before reading it.
	 */
	public static void attachBaseContext_Application(Context c) {throw new Error("Unresolved compilation problem: \n\tYLSuperSDK cannot be resolved\n");}

	public static void onRestart(Activity a) {throw new Error("Unresolved compilation problem: \n\tYLSuperSDK cannot be resolved\n");}

	/**
	 * Parameters follow Android's requestCode-then-resultCode order, unlike YLongSDK, where
	 * resultCode comes first.
	 */
	public static void onActivityResult(final Activity a, final int requestCode, final int resultCode, final Intent i) {throw new Error("Unresolved compilation problem: \n\tYLSuperSDK cannot be resolved\n");}

	/**
	 * Takes the payment details as a single string, payInfo; the body throws before reading it.
	 */
	public static void paySDK(Activity a, Intent i, String payInfo) {throw new Error("Unresolved compilation problems: \n\tPayParams cannot be resolved to a type\n\tPayParams cannot be resolved to a type\n\tYLSuperSDK cannot be resolved\n\tYLSuperSDK cannot be resolved\n\tYLPayCallBack cannot be resolved to a type\n\tThe method onPaySuccess() of type new YLPayCallBack(){} must override or implement a supertype method\n\tThe method onPayFailed() of type new YLPayCallBack(){} must override or implement a supertype method\n\tThe method onPayChecking() of type new YLPayCallBack(){} must override or implement a supertype method\n\tThe method onPayCancel() of type new YLPayCallBack(){} must override or implement a supertype method\n");}

	public static void quit(Activity a) {throw new Error("Unresolved compilation problems: \n\tYLSuperSDK cannot be resolved\n\tYLExitCallBack cannot be resolved to a type\n\tThe method onExit() of type new YLExitCallBack(){} must override or implement a supertype method\n");}

	/**
	 * Like every method here, it throws Error, which catch (Exception) does not intercept.
	 */
	public static void submitExtendData(String s) {throw new Error("Unresolved compilation problems: \n\tYLSuperSDK cannot be resolved\n\tYLSuperSDK cannot be resolved\n");}
}
