/*
 * Static init, pay, login, exit, logout, data-submission and pause/resume calls, each throwing
 * java.lang.Error immediately, so no call returns normally. FB_ID and APP_Secret stay null,
 * isShowDialog stays at its initial false, and sharedPreferences is package-private, so it is
 * shared with the rest of the package. The static initializer calls fixHelper.fixfunc once, when
 * the class is first used.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ali.fixHelper;

import fly.fish.aidl.CallBackListener;

public class MoreFunSDK {
	private static String FB_ID;
	private static String APP_Secret;
	/**
	 * The explicit false initializer runs before the static block below, because Java runs static
	 * initializers in the order they appear in the file.
	 */
	private static boolean isShowDialog = false;
	/**
	 * No access modifier, so any class in fly.fish.othersdk can set or read this shared reference.
	 */
	static SharedPreferences sharedPreferences;

	static {
		fixHelper.fixfunc(new int[]{2053, 1});
	}
	
	/**
	 * The message names MoreFun, IAdSts and AppsFlyerLib, and the method throws before isporta or
	 * callback is used.
	 */
	public static void initSDK(final Activity mAct, boolean isporta,CallBackListener callback){
		throw new Error("Unresolved compilation problems: \n\tMoreFun cannot be resolved\n\tIAdSts cannot be resolved to a type\n\tThe method onAdSParam(String) of type new IAdSts(){} must override or implement a supertype method\n\tAppsFlyerLib cannot be resolved\n");
	}
	
	/**
	 * Takes productId, orderId and description as separate strings, unlike the single-string
	 * paySDK methods elsewhere in this package; all are ignored.
	 */
	public static void paySDK(final Activity mAct, Intent it, String productId, String orderId, String description){
		throw new Error("Unresolved compilation problems: \n\tMoreFun cannot be resolved\n\tIMoreFunPay cannot be resolved to a type\n\tThe method onMorefunPay(String) of type new IMoreFunPay(){} must override or implement a supertype method\n\tAppsFlyerLib cannot be resolved\n");
	}
	
	/**
	 * The name is login, not loginSDK, so callers must use this spelling.
	 */
	public static void login(final Activity mAct, final Intent it){
		throw new Error("Unresolved compilation problems: \n\tMoreFun cannot be resolved\n\tMoreFun cannot be resolved\n\tILogin cannot be resolved to a type\n\tThe method onLoginSuccess(String) of type new ILogin(){} must override or implement a supertype method\n");
	}
	
	/**
	 * exit and Logout have the same message and the same effect: both throw Error before anything
	 * is done.
	 */
	public static void exit(final Activity mAct){
		throw new Error("Unresolved compilation problems: \n\tMoreFun cannot be resolved\n\tILogout cannot be resolved to a type\n\tThe method onLogout() of type new ILogout(){} must override or implement a supertype method\n");
	}
	
	public static void Logout(final Activity mAct){
		throw new Error("Unresolved compilation problems: \n\tMoreFun cannot be resolved\n\tILogout cannot be resolved to a type\n\tThe method onLogout() of type new ILogout(){} must override or implement a supertype method\n");
	}
	
	/**
	 * data is not parsed; the message names AppsFlyerLib twice.
	 */
	public static void submitData(String data){
		throw new Error("Unresolved compilation problems: \n\tAppsFlyerLib cannot be resolved\n\tAppsFlyerLib cannot be resolved\n");
	}
	

	/**
	 * Its Error message has nothing after the first line, unlike the other methods here, but it is
	 * still thrown on every call.
	 */
	public static void onPause(final Activity mAct){
		throw new Error("Unresolved compilation problem: \n");
	}
	public static void onResume(final Activity mAct){
		throw new Error("Unresolved compilation problem: \n");
	}
}
