/*
 * Static entry points for start-up, login, payment and activity lifecycle hooks sit around one
 * shared manager field, but every method throws an Error as soon as it is called, so callers never
 * get a result or callback.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import com.ali.fixHelper;

import fly.fish.aidl.CallBackListener;

import unnamed.YXFSDKManager;

public class YXfanSDK {
	
	/**
	 * Never assigned in this class, so it stays null.
	 */
	private static YXFSDKManager manager;

	static {
		// Runs once, when the class is first loaded and before any method below can be invoked.
		fixHelper.fixfunc(new int[]{2840, 1});
	}
	
	public static void initSDK(final Activity act,
			boolean landscape, final CallBackListener callBack) {
		// Thrown unconditionally, so act, landscape and callBack are never read and no
		// initialisation callback fires.
		throw new Error("Unresolved compilation problems: \n\tYXFSDKManager cannot be resolved to a type\n\tYXFSDKManager cannot be resolved\n\tYXFSDKManager cannot be resolved\n");
	}

	public static void loginSDK(final Activity act, final Intent data) {
		throw new Error("Unresolved compilation problems: \n\tYXFSDKManager cannot be resolved to a type\n\tOnLoginListener cannot be resolved to a type\n\tLogincallBack cannot be resolved to a type\n\tLoginErrorMsg cannot be resolved to a type\n");
	}

	public static void paySDK(final Activity act, final Intent data,
			final String money_index_num) {
		// data and money_index_num are ignored, and the Error reaches the caller before any
		// payment starts.
		throw new Error("Unresolved compilation problems: \n\tYXFSDKManager cannot be resolved to a type\n\tOnPaymentListener cannot be resolved to a type\n\tPaymentCallbackInfo cannot be resolved to a type\n\tPaymentErrorMsg cannot be resolved to a type\n");
	}
	
	//SDK界面销毁
	public static void onDestroy(Activity act)
	{
		throw new Error("Unresolved compilation problem: \n\tYXFSDKManager cannot be resolved to a type\n");
	}
	//SDK生命周期onResume方法
	public static void onResume(Activity act)
	{
		// Callers that forward Activity events here will also receive an Error.
		throw new Error("Unresolved compilation problem: \n\tYXFSDKManager cannot be resolved\n");
	}
	//SDK生命周期onStop方法
	public static void onStop(Activity act)
	{
		throw new Error("Unresolved compilation problem: \n\tYXFSDKManager cannot be resolved\n");
	}
}
