/*
 * Static calls for a channel's setup, login, payment, in-game logout and quit, plus hooks named
 * after each Activity lifecycle step and onActivityResult for the host activity to forward. Unlike
 * AnzhiSDK33 and AnzhiSDK35, quit takes the Activity, and there is no upGameInfo. Every method
 * throws an Error on entry, so none of the hooks passes anything on and the static fields keep
 * null. A catch of Exception does not stop the Error.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import com.ali.fixHelper;

import fly.fish.aidl.CallBackListener;

import unnamed.AnzhiSDK;

/**
 * 安智SDK接口
 * */

public class AnzhiSDK402{
	
	private static String appkey;// appkey
	private static String appsecret;// appsecret
	
	private static Intent loginIntent;
	private static Intent payIntent;
	
	private static AnzhiSDK midManage;
	
	static {
		// Executed once on class initialization, before any hook or call below can run.
		fixHelper.fixfunc(new int[]{611, 1});
	}
	
	/**
	 * Throws before activity, info or myCarl is used, so myCarl gets no callback.
	 */
	public static void initSDK(Activity activity ,boolean info,CallBackListener myCarl){
		throw new Error("Unresolved compilation problems: \n" +
				"\tAnzhiSDK cannot be resolved to a type\n" +
				"\tAnzhiSDK cannot be resolved\n" +
				"\tAnzhiSDK cannot be resolved to a type\n" +
				"\tGameCallBack cannot be resolved to a type\n" +
				"\tThe method callBack(int, String) of type new GameCallBack(){} must override or implement a supertype method\n" +
				"\tGameCallBack cannot be resolved to a variable\n" +
				"\tGameCallBack cannot be resolved to a variable\n" +
				"\tAnzhiSDK cannot be resolved to a type\n" +
				"\tGameCallBack cannot be resolved to a variable\n" +
				"\tGameCallBack cannot be resolved to a variable\n" +
				"\tGameCallBack cannot be resolved to a variable\n" +
				"\tGameCallBack cannot be resolved to a variable\n" +
				"\tGameCallBack cannot be resolved to a variable\n");
	}
	
	public static void loginSDK(Activity activity, Intent intent) {
		throw new Error("Unresolved compilation problem: \n" +
				"\tAnzhiSDK cannot be resolved to a type\n");
	}
	
	/**
	 * Throws for every payInfo, null and empty included, without reading intent.
	 */
	public static void paySDK(Activity activity,Intent intent,String payInfo){
		throw new Error("Unresolved compilation problems: \n" +
				"\tAnzhiSDK cannot be resolved to a type\n" +
				"\tMD5 cannot be resolved\n");
	}
	
	public static void myOutInGame(final String uid){
		throw new Error("Unresolved compilation problems: \n" +
				"\tAnzhiSDK cannot be resolved to a variable\n" +
				"\tAnzhiSDK cannot be resolved to a variable\n" +
				"\tAnzhiSDK cannot be resolved to a variable\n" +
				"\tAnzhiSDK cannot be resolved to a variable\n" +
				"\tAnzhiSDK cannot be resolved to a type\n");
	}
	
	/**
	 * Throws before the activity is used.
	 */
	public static void quit(Activity activity){
		throw new Error("Unresolved compilation problems: \n" +
				"\tAnzhiSDK cannot be resolved to a type\n" +
				"\tAnzhiSDK cannot be resolved to a type\n");
	}
	
	/**
	 * A host activity forwarding onStart here gets an Error thrown out of its own lifecycle
	 * callback; the same holds for the other lifecycle hooks below.
	 */
	public static void onStart(Activity activity){
		throw new Error("Unresolved compilation problem: \n" +
				"\tAnzhiSDK cannot be resolved\n");
	}
	
	public static void onResume(Activity activity){
		throw new Error("Unresolved compilation problem: \n" +
				"\tAnzhiSDK cannot be resolved\n");
	}
	
	public static void onPause(Activity activity){
		throw new Error("Unresolved compilation problem: \n" +
				"\tAnzhiSDK cannot be resolved\n");
	}
	
	public static void onStop(Activity activity){
		throw new Error("Unresolved compilation problem: \n" +
				"\tAnzhiSDK cannot be resolved\n");
	}
	
	public static void onDestroy(Activity activity){
		throw new Error("Unresolved compilation problem: \n" +
				"\tAnzhiSDK cannot be resolved\n");
	}
	
	public static void onNewIntent(Activity activity,Intent intent){
		throw new Error("Unresolved compilation problem: \n" +
				"\tAnzhiSDK cannot be resolved\n");
	}
	
	/**
	 * Takes no Activity, unlike the other hooks, and throws whatever the codes or data.
	 */
	public static void onActivityResult(int requestCode, int resultCode, Intent data){
		throw new Error("Unresolved compilation problem: \n" +
				"\tAnzhiSDK cannot be resolved\n");
	}
	
	/**
	 * Throws for any uid, null included.
	 */
	private static String formatAccount(String uid){
		throw new Error("Unresolved compilation problem: \n");
	}

}
