/*
 * Static calls for one channel: launch setup, login, payment, role creation, entering the game and
 * leaving it, plus the stop, resume and destroy hooks of the host activity. Every method throws an
 * Error on entry, so no call reaches its later lines and the four static fields keep null.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import com.ali.fixHelper;

import fly.fish.aidl.CallBackListener;

public class BaoFengSDK {
	
	private static Activity mActivity;
	private static String roleId;
	private static String gameId;
	private static String serverId;
	
	static {
		// Runs once when the class initializes, before InitLaunch or any other call.
		fixHelper.fixfunc(new int[]{2312, 1});
	}
	
	/**
	 * The other channel classes name their entry initSDK or initsdk, but this one is named
	 * InitLaunch. It throws before paySdkInit or myCarl is read, so myCarl hears nothing.
	 */
	public static void InitLaunch(Activity activity, boolean paySdkInit, CallBackListener myCarl){
		throw new Error("Unresolved compilation problems: \n" +
				"\tCXPlatform cannot be resolved\n" +
				"\tCxCallBack cannot be resolved to a type\n" +
				"\tThe method initSuccess() of type new CxCallBack(){} must override or implement a supertype method\n" +
				"\tThe method initFailure(String) of type new CxCallBack(){} must override or implement a supertype method\n" +
				"\tCXPlatform cannot be resolved\n" +
				"\tCxCallBack cannot be resolved to a type\n" +
				"\tCxUserInfo cannot be resolved to a type\n");
	}
	
	public static void loginSDK(Activity activity,Intent intent){
		throw new Error("Unresolved compilation problems: \n" +
				"\tCXPlatform cannot be resolved\n" +
				"\tCxCallBack cannot be resolved to a type\n" +
				"\tCxUserInfo cannot be resolved to a type\n" +
				"\tThe method loginError(int, String) of type new CxCallBack(){} must override or implement a supertype method\n" +
				"\tCxCallBack cannot be resolved to a type\n");
	}
	
	/**
	 * Throws for any payInfo, null or empty, before the intent is read.
	 */
	public static void paySDK(Activity activity, Intent intent, String payInfo){
		throw new Error("Unresolved compilation problems: \n" +
				"\tCXPlatform cannot be resolved\n" +
				"\tCxCallBack cannot be resolved to a type\n" +
				"\tThe method paymentCancel() of type new CxCallBack(){} must override or implement a supertype method\n" +
				"\tCxCallBack cannot be resolved to a type\n" +
				"\tThe method paymentError(String) of type new CxCallBack(){} must override or implement a supertype method\n" +
				"\tCxCallBack cannot be resolved to a type\n" +
				"\tThe method paymentScuess() of type new CxCallBack(){} must override or implement a supertype method\n" +
				"\tCxCallBack cannot be resolved to a type\n");
	}
	
	/**
	 * name and roleLevel are accepted in any form, a negative level included, since the Error
	 * comes first.
	 */
	public static void createRole(Activity activity,String name,int roleLevel){
		throw new Error("Unresolved compilation problem: \n" +
				"\tCXPlatform cannot be resolved\n");
	}
	
	private static void enterGame(Activity activity) {
		throw new Error("Unresolved compilation problem: \n" +
				"\tCXPlatform cannot be resolved\n");
    }

	/**
	 * A host activity calling this from its own onStop gets the Error from there; onResume and
	 * onDestroy below act the same.
	 */
	public static void onStop(Activity activity){
		throw new Error("Unresolved compilation problem: \n" +
				"\tBallServiceManager cannot be resolved\n");
	}
	
	public static void onResume(Activity activity) {
		throw new Error("Unresolved compilation problem: \n" +
				"\tBallServiceManager cannot be resolved\n");
	}
	
	public static void onDestroy(Activity activity) {
		throw new Error("Unresolved compilation problem: \n" +
				"\tBallServiceManager cannot be resolved\n");
	}
	
	public static void outInGame(String account){
		throw new Error("Unresolved compilation problem: \n");
	}
	
	private static String formatAccount(String uid){
		throw new Error("Unresolved compilation problem: \n");
	}
	
}
