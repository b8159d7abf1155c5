/*
 * Static init, payment and login calls bound to a Game2324Manager field. All three throw
 * java.lang.Error on entry, so game2324Manager, preferences, myIntent and myContext are never
 * assigned and stay null.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ali.fixHelper;

import unnamed.Game2324Manager;

public class G3GameSDK {

	static Game2324Manager game2324Manager;
	static SharedPreferences preferences;
	static Intent myIntent;
	/**
	 * Named like a context but typed as Activity; it stays null.
	 */
	static Activity myContext;

	static {
		// Runs at class initialization, before whichever of the three methods is called first.
		fixHelper.fixfunc(new int[]{3450, 1});
	}

	public static void initSDK(Activity activity,
			Intent intent) {
		 throw new Error("Unresolved compilation problems: \n\tGame2324Manager cannot be resolved to a type\n\tGame2324Manager cannot be resolved\n\tGame2324Manager cannot be resolved to a type\n\tInitCallBack cannot be resolved to a type\n\tThe method callback(int) of type new InitCallBack(){} must override or implement a supertype method\n\tGame2324Manager cannot be resolved to a variable\n");
	}

	/**
	 * price is not read; the Error is thrown whatever its value.
	 */
	public static void paySDK(Activity activity,
			Intent intent, String price) { 
		throw new Error("Unresolved compilation problems: \n\tGame2324Manager cannot be resolved to a type\n\tRechargeCallBack cannot be resolved to a type\n\tThe method callback(String) of type new RechargeCallBack(){} must override or implement a supertype method\n");
	}

	/**
	 * Neither argument is read, and no login result reaches the caller because the method throws
	 * first.
	 */
	public static void loginSDK(Activity activity,
			Intent intent) {

		 throw new Error("Unresolved compilation problems: \n\tGame2324Manager cannot be resolved to a type\n\tLoginCallBack cannot be resolved to a type\n\tThe method callback(int, String, String) of type new LoginCallBack(){} must override or implement a supertype method\n\tGame2324Manager cannot be resolved to a variable\n");
	}
}
