/*
 * Groups static calls for a third-party game platform: init with a debug flag and listener, login,
 * pause and resume hooks, exit, activity-result handling and payment. Each of the seven methods
 * throws java.lang.Error as soon as it is entered. A caller therefore cannot rely on any of them
 * completing in sequence, and sharedPreferences and mIntent stay null.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ali.fixHelper;

import fly.fish.aidl.CallBackListener;

public class Egame {
	private static SharedPreferences sharedPreferences;
	private static Intent mIntent;

	static {
		// Invoked once, when the class is first initialized, ahead of any method here.
		fixHelper.fixfunc(new int[]{2026, 1});
	}

	/**
	 * isDebugm is a boxed Boolean and may be null, but it is never unboxed, so no
	 * NullPointerException comes from it; the Error is thrown first and liseners is never called.
	 */
	public static void initSDK(Activity activity,
			Boolean isDebugm, final CallBackListener liseners) {
		 throw new Error("Unresolved compilation problem: \n\tEgamePay cannot be resolved\n");
		
	}

	public static void loginSDK(Activity activity, Intent intent) {
		throw new Error("Unresolved compilation problems: \n\tEgameUser cannot be resolved\n\tegame cannot be resolved to a type\n\tThe method onSuccess(String) of type new CallBackListener(){} must override or implement a supertype method\n\tThe method onFailed(int) of type new CallBackListener(){} must override or implement a supertype method\n\tThe method onCancel() of type new CallBackListener(){} must override or implement a supertype method\n");
	}

	/**
	 * Because this throws, forwarding an Activity's onPause here propagates the Error out of that
	 * lifecycle callback; onResume below behaves the same way.
	 */
	public static void onPause(Activity activity) {
		throw new Error("Unresolved compilation problems: \n\tEgameAgent cannot be resolved\n\tEgameUser cannot be resolved\n");
	}

	public static void onResume(Activity activity) {
		throw new Error("Unresolved compilation problems: \n\tEgameAgent cannot be resolved\n\tEgameUser cannot be resolved\n");
	}

	public static void myExit(Activity activity) {
		throw new Error("Unresolved compilation problems: \n\tEgamePay cannot be resolved\n\tEgameExitListener cannot be resolved to a type\n\tThe method exit() of type new EgameExitListener(){} must override or implement a supertype method\n\tThe method cancel() of type new EgameExitListener(){} must override or implement a supertype method\n");
	}

	/**
	 * initSdkCode and payCode are not compared against anything; every input, including a null
	 * Intent, ends in the same Error.
	 */
	public static void onActivityResult(Activity activity,
			int initSdkCode, int payCode, Intent intent) {
		throw new Error("Unresolved compilation problem: \n\tErrorCode cannot be resolved to a variable\n");
	}

	/**
	 * price is not converted or range-checked before the throw.
	 */
	public static void paySDK(Activity activity, Intent intent,
			String price) {
		  throw new Error("Unresolved compilation problems: \n\tEgamePay cannot be resolved to a variable\n\tEgamePay cannot be resolved to a variable\n\tEgamePay cannot be resolved to a variable\n\tEgamePay cannot be resolved to a variable\n\tEgamePay cannot be resolved to a variable\n\tEgamePay cannot be resolved\n\tEgamePayListener cannot be resolved to a type\n\tThe method paySuccess(Map<String,String>) of type new EgamePayListener(){} must override or implement a supertype method\n\tThe method payFailed(Map<String,String>, int) of type new EgamePayListener(){} must override or implement a supertype method\n\tThe method payCancel(Map<String,String>) of type new EgamePayListener(){} must override or implement a supertype method\n");
	}

}
