/*
 * Bundles static wiring for notifier callbacks, SDK initialisation, the Activity lifecycle
 * (create, start, restart, resume, pause, stop, destroy, activity result, new intent), login,
 * exit, payment and role-data submission. Each method throws java.lang.Error on entry, so a caller
 * forwarding lifecycle events gets the Error from the first one it calls. Static fields hold an
 * Activity and an Intent plus product, server and role details, all as Strings, shared by every
 * caller in the process. Class initialization runs first and passes a two-element int array to
 * fixHelper.fixfunc.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import com.ali.fixHelper;

import fly.fish.aidl.CallBackListener;

public class XwanSDK {
	
	/**
	 * Because it is static, the Activity it holds stays reachable for the process lifetime unless
	 * reassigned.
	 */
	private static Activity mAct;
	private static Intent mIntent;
	private static String productKey;
	private static String partyName;
	/**
	 * Unlike TianTuoSDK, serverid, rolelevel, vipLevel and ingot are Strings here, so they default
	 * to null rather than 0.
	 */
	private static String serverid;
	private static String servername;
	private static String productCode;
	private static String rolename;
	private static String roleId;
	private static String rolelevel;
	private static String vipLevel;
	private static String ingot;

	static {
		// Executed once when the class is first used; no method body here can run before it
		// finishes.
		fixHelper.fixfunc(new int[]{200, 1});
	}

	/**
	 * Private and receives the CallBackListener handed to it; it throws Error before using that
	 * listener.
	 */
	private static void initQkNotifiers(CallBackListener l) {throw new Error("Unresolved compilation problems: \n\tQuickSDK cannot be resolved\n\tInitNotifier cannot be resolved to a type\n\tThe method onSuccess() of type new InitNotifier(){} must override or implement a supertype method\n\tThe method onFailed(String, String) of type new InitNotifier(){} must override or implement a supertype method\n\tLoginNotifier cannot be resolved to a type\n\tUserInfo cannot be resolved to a type\n\tExtend cannot be resolved\n\tThe method onCancel() of type new LoginNotifier(){} must override or implement a supertype method\n\tThe method onFailed(String, String) of type new LoginNotifier(){} must override or implement a supertype method\n\tLogoutNotifier cannot be resolved to a type\n\tThe method onSuccess() of type new LogoutNotifier(){} must override or implement a supertype method\n\tThe method onFailed(String, String) of type new LogoutNotifier(){} must override or implement a supertype method\n\tSwitchAccountNotifier cannot be resolved to a type\n\tUserInfo cannot be resolved to a type\n\tThe method onFailed(String, String) of type new SwitchAccountNotifier(){} must override or implement a supertype method\n\tThe method onCancel() of type new SwitchAccountNotifier(){} must override or implement a supertype method\n\tPayNotifier cannot be resolved to a type\n\tThe method onSuccess(String, String, String) of type new PayNotifier(){} must override or implement a supertype method\n\tThe method onCancel(String) of type new PayNotifier(){} must override or implement a supertype method\n\tThe method onFailed(String, String, String) of type new PayNotifier(){} must override or implement a supertype method\n\tExitNotifier cannot be resolved to a type\n\tThe method onSuccess() of type new ExitNotifier(){} must override or implement a supertype method\n\tThe method onFailed(String, String) of type new ExitNotifier(){} must override or implement a supertype method\n");}

	/**
	 * Throws Error on entry, so the listener l is never stored or called back.
	 */
	public static void initSDK(Activity activity, boolean isDebug, CallBackListener l) {throw new Error("Unresolved compilation problem: \n\tQuickSDK cannot be resolved\n");}

	/**
	 * If nothing catches an Error thrown from a lifecycle callback on the main thread, it reaches
	 * the thread's uncaught-exception handler, which by default ends the app process.
	 */
	public static void onCreate(Activity activity) {throw new Error("Unresolved compilation problems: \n\tcom.quicksdk cannot be resolved\n\tcom.quicksdk cannot be resolved\n");}

	public static void onStart(Activity activity) {throw new Error("Unresolved compilation problem: \n\tcom.quicksdk cannot be resolved\n");}

	public static void onRestart(Activity activity) {throw new Error("Unresolved compilation problem: \n\tcom.quicksdk cannot be resolved\n");}

	public static void onResume(Activity activity) {throw new Error("Unresolved compilation problem: \n\tcom.quicksdk cannot be resolved\n");}

	public static void onPause(Activity activity) {throw new Error("Unresolved compilation problem: \n\tcom.quicksdk cannot be resolved\n");}

	public static void onStop(Activity activity) {throw new Error("Unresolved compilation problem: \n\tcom.quicksdk cannot be resolved\n");}

	public static void onDestroy(Activity activity) {throw new Error("Unresolved compilation problem: \n\tcom.quicksdk cannot be resolved\n");}

	/**
	 * Parameters follow Android's order, requestCode before resultCode; the body throws before
	 * reading them.
	 */
	public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {throw new Error("Unresolved compilation problem: \n\tcom.quicksdk cannot be resolved\n");}

	public static void onNewIntent(Activity activity, Intent intent) {throw new Error("Unresolved compilation problem: \n\tcom.quicksdk cannot be resolved\n");}

	public static void loginSDK(Activity a,Intent i) {throw new Error("Unresolved compilation problem: \n\tcom.quicksdk cannot be resolved\n");}

	public static void exit(Activity a) {throw new Error("Unresolved compilation problems: \n\tQuickSDK cannot be resolved\n\tSdk cannot be resolved\n\tSdk cannot be resolved\n");}

	/**
	 * Takes two strings, o and m, with the Activity and Intent; it throws Error before any of them
	 * is read.
	 */
	public static void paySDK(Activity a,Intent i,String o,String m) {throw new Error("Unresolved compilation problems: \n\tGameRoleInfo cannot be resolved to a type\n\tGameRoleInfo cannot be resolved to a type\n\tOrderInfo cannot be resolved to a type\n\tOrderInfo cannot be resolved to a type\n\tcom.quicksdk cannot be resolved\n");}

	/**
	 * Receives one string d; the body throws Error before d is read.
	 */
	public static void submitUserData(String d) {throw new Error("Unresolved compilation problems: \n\tGameRoleInfo cannot be resolved to a type\n\tGameRoleInfo cannot be resolved to a type\n\tUser cannot be resolved\n\tUser cannot be resolved\n");}
}
