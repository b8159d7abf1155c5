/*
 * Static wrapper for init, login, pay, exit, user-data submission and a full set of Activity
 * lifecycle relays, including back-press and configuration change. Every method throws
 * java.lang.Error unconditionally, so the static fields keep their default values (null, and zero
 * for ingot). The class's static initializer calls fixHelper.fixfunc once with a two-element int
 * array when the class is first used; if that throws, each later use of LiebaoSDK fails with
 * NoClassDefFoundError.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.ali.fixHelper;

import fly.fish.aidl.CallBackListener;

public class LiebaoSDK {
	/**
	 * mAct and mIntent are static, but nothing assigns them, because each method throws first.
	 */
	private static Activity mAct;
	private static Intent mIntent;
	/**
	 * As a static int it defaults to 0 and keeps that value.
	 */
	private static int ingot;
	/**
	 * rolelevel is a String here, not an int, and like the other role fields it stays null.
	 */
	private static String roleId,serverid,rolelevel,servername,rolename;

	static {
		fixHelper.fixfunc(new int[]{4292, 1});
	}
	
	/**
	 * Throws Error for every call; callback is final but is never captured. The message names
	 * LBSDK, ILBSDKListener, Response, Constants, LoginResult and LBVersion.
	 */
	public static void initSDK(Activity act,boolean isp, final CallBackListener callback){
		throw new Error("Unresolved compilation problems: \n\tLBSDK cannot be resolved\n\tLBSDK cannot be resolved\n\tILBSDKListener cannot be resolved to a type\n\tResponse cannot be resolved to a type\n\tResponse cannot be resolved to a type\n\tConstants cannot be resolved to a variable\n\tResponse cannot be resolved to a type\n\tConstants cannot be resolved to a variable\n\tLoginResult cannot be resolved to a type\n\tConstants cannot be resolved to a variable\n\tConstants cannot be resolved to a variable\n\tResponse cannot be resolved to a type\n\tConstants cannot be resolved to a variable\n\tLBSDK cannot be resolved\n\tLBSDK cannot be resolved\n\tLBVersion cannot be resolved\n");
	}

	/**
	 * The message names LBSDK and LBUser; neither act nor intent is read.
	 */
	public static void loginSDK(final Activity act,final Intent intent){
		throw new Error("Unresolved compilation problems: \n\tLBSDK cannot be resolved\n\tLBUser cannot be resolved\n");
	}
	
	/**
	 * The first parameter is mAct1, not mAct, so it does not shadow the static field; either way,
	 * the method throws before using it.
	 */
	public static void paySDK(Activity mAct1, Intent it, String agentId) {
		throw new Error("Unresolved compilation problems: \n\tPayParams cannot be resolved to a type\n\tPayParams cannot be resolved to a type\n\tLBSDK cannot be resolved\n\tLBPay cannot be resolved\n");
	}
	
	public static void onCreate(Activity mAct1){
		throw new Error("Unresolved compilation problem: \n\tLBSDK cannot be resolved\n");
	}
	public static void onNewIntent(Activity mAct, Intent intent){
		throw new Error("Unresolved compilation problem: \n\tLBSDK cannot be resolved\n");
	}
	
	/**
	 * Takes the request code, result code and data Intent but no Activity, and throws before
	 * reading any of them.
	 */
	public static void onActivityResult(int requestCode, int resultCode, Intent data){
		throw new Error("Unresolved compilation problem: \n\tLBSDK cannot be resolved\n");
	}
	public static void onRestart(Activity mAct1){
		throw new Error("Unresolved compilation problem: \n\tLBSDK cannot be resolved\n");
	}
	
	public static void onStart(Activity mAct1){
		throw new Error("Unresolved compilation problem: \n\tLBSDK cannot be resolved\n");
	}
	
	public static void onPause(Activity mAct1){
		throw new Error("Unresolved compilation problem: \n\tLBSDK cannot be resolved\n");
	}
	
	public static void onStop(Activity mAct1){
		throw new Error("Unresolved compilation problem: \n\tLBSDK cannot be resolved\n");
	}
	
	/**
	 * Throws Error, so a caller that invokes it from a back-press handler gets the Error, and
	 * nothing after this call in that handler runs.
	 */
	public static void onBackPressed(final Activity arg0){
		throw new Error("Unresolved compilation problem: \n\tLBSDK cannot be resolved\n");
	}
	
	public static void onResume(Activity mAct1){
		throw new Error("Unresolved compilation problem: \n\tLBSDK cannot be resolved\n");
	}
	public static void onDestroy(Activity mAct1){
        throw new Error("Unresolved compilation problem: \n\tLBSDK cannot be resolved\n");
	}

	/**
	 * Only the new Configuration is passed, with no Activity.
	 */
	public static void onConfigurationChanged(Configuration newConfig) {
		throw new Error("Unresolved compilation problem: \n\tLBSDK cannot be resolved\n");
	}
	
	/**
	 * The message names LBSDK and LBUser twice; the method throws before exiting anything.
	 */
	public static void exit(final Activity mAct1){
		throw new Error("Unresolved compilation problems: \n\tLBSDK cannot be resolved\n\tLBUser cannot be resolved\n\tLBUser cannot be resolved\n");
	}
	
	/**
	 * The data string is never parsed into role fields; the message names UserExtraData, LBSDK and
	 * LBData.
	 */
	public static void submitUserData(String data){
		throw new Error("Unresolved compilation problems: \n\tUserExtraData cannot be resolved to a type\n\tUserExtraData cannot be resolved to a type\n\tLBSDK cannot be resolved\n\tLBData cannot be resolved\n");
	}
}
