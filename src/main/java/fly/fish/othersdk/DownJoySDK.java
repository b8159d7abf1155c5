/*
 * Static facade for a third-party platform's lifecycle: init and launch with a CallBackListener,
 * login, payment, exit, pause, resume and destroy, plus a private boolean check. All nine methods
 * throw java.lang.Error immediately. The listener passed to init or InitLaunch therefore never
 * receives a call, and none of the three static fields is ever set.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ali.fixHelper;

import fly.fish.aidl.CallBackListener;

import unnamed.Downjoy;

public class DownJoySDK {
	static SharedPreferences sharedPreferences;
	/**
	 * Declared with the imported Downjoy type; it stays null because no method gets past its first
	 * statement.
	 */
	private static Downjoy downjoy;
	/**
	 * Stays 0; isValidHits throws without reading it.
	 */
	private static long lastClickTime;

	static {
		// Class initialization, and so this call, happens before the Error in whichever static
		// method is invoked first.
		fixHelper.fixfunc(new int[]{2947, 1});
	}

	/**
	 * activity is declared final but is never read, and listener is never called, because the
	 * Error is raised first.
	 */
	public static void init(final Activity activity,
			CallBackListener listener){
		// 初始化
		throw new Error("Unresolved compilation problems: \n\tDownjoy cannot be resolved to a type\n\tDownjoy cannot be resolved\n\tDownjoy cannot be resolved to a type\n\tDownjoy cannot be resolved to a variable\n");	
	}

	public static void InitLaunch(Activity activity, boolean isLandscape,
			CallBackListener listener) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Declared to return boolean, but it never returns: it throws java.lang.Error on every call.
	 */
	private static boolean isValidHits() {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static void loginSDK(final Activity activity,
			final Intent intent) {
		 throw new Error("Unresolved compilation problems: \n\tDownjoy cannot be resolved to a type\n\tLogoutListener cannot be resolved to a type\n\tThe method onLogoutSuccess() of type new LogoutListener(){} must override or implement a supertype method\n\tThe method onLogoutError(String) of type new LogoutListener(){} must override or implement a supertype method\n\tDownjoy cannot be resolved to a type\n\tCallbackListener cannot be resolved to a type\n\tLoginInfo cannot be resolved to a type\n\tLoginInfo cannot be resolved to a type\n\tCallbackStatus cannot be resolved to a variable\n");
	}

	/**
	 * Throws before any exit handling, so code after a call to myExit in the caller does not run
	 * unless the Error is caught.
	 */
	public static void myExit(final Activity activity){
		throw new Error("Unresolved compilation problems: \n\tDownjoy cannot be resolved to a type\n\tDownjoy cannot be resolved to a type\n\tCallbackListener cannot be resolved to a type\n\tThe method callback(int, String) of type new CallbackListener<String>(){} must override or implement a supertype method\n\tCallbackStatus cannot be resolved to a variable\n");
	}

	public static void myDestroy(){
		throw new Error("Unresolved compilation problems: \n\tDownjoy cannot be resolved to a type\n\tDownjoy cannot be resolved to a type\n\tDownjoy cannot be resolved to a type\n");
	}

	public static void myPause(){
		throw new Error("Unresolved compilation problems: \n\tDownjoy cannot be resolved to a type\n\tDownjoy cannot be resolved to a type\n");
	}

	/**
	 * anotherActivity is ignored; the method throws regardless of its value.
	 */
	public static void myResume(Activity anotherActivity){
		throw new Error("Unresolved compilation problems: \n\tDownjoy cannot be resolved to a type\n\tDownjoy cannot be resolved to a type\n");
	}

	/**
	 * The price string is not read, so a malformed or null value makes no difference to the thrown
	 * Error.
	 */
	public static void paySDK(Activity activity,
			Intent intent, String price){
		throw new Error("Unresolved compilation problems: \n\tDownjoy cannot be resolved to a type\n\tCallbackListener cannot be resolved to a type\n\tThe method callback(int, String) of type new CallbackListener<String>(){} must override or implement a supertype method\n\tCallbackStatus cannot be resolved to a variable\n");
	}

}
