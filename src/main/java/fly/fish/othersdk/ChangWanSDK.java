/*
 * Wraps init, login, payment, user-center, account-switch and enter-game calls for a third-party
 * platform behind static methods that take a Context and usually an Intent. Each of the six
 * methods throws java.lang.Error as its only statement. As a result, the order in which callers
 * invoke them has no effect, and the private fields keep their default values.
 */
package fly.fish.othersdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ali.fixHelper;

public class ChangWanSDK {
	/**
	 * Package-visible and never assigned in this class, so it stays null unless other code in
	 * fly.fish.othersdk sets it.
	 */
	static SharedPreferences sharedPreferences;

	/**
	 * None of these private strings is written anywhere in the class, so each stays null;
	 * debugModel likewise stays 0.
	 */
	private static String callBackData;
	private static String signKey;
	private static String userInfo;

	private static String publisher;
	private static String appId;
	private static String packetId;
	private static String sessionInfo;
	private static String serverId;
	private static int debugModel;

	static {
		// Executes before the first static method body runs; the int pair is passed to fixfunc as
		// written.
		fixHelper.fixfunc(new int[]{3834, 1});
	}

	/**
	 * Throws java.lang.Error before reading context or intent. Because the Error is unchecked, it
	 * needs no throws clause and escapes catch blocks that handle only Exception.
	 */
	public static void initSDK(Context context,
			Intent intent){
		throw new Error("Unresolved compilation problems: \n\tCwPlatform cannot be resolved\n\tCwCallbackListener cannot be resolved to a type\n\tThe method callback(int) of type new CwCallbackListener(){} must override or implement a supertype method\n\tCwErrorCode cannot be resolved to a variable\n\tisInit cannot be resolved or is not a field\n\tCwErrorCode cannot be resolved to a variable\n\tCwErrorCode cannot be resolved to a variable\n\tCwErrorCode cannot be resolved to a variable\n");
	}

	public static void loginSDK(Context context,
			Intent intent){
		throw new Error("Unresolved compilation problems: \n\tCwPlatform cannot be resolved\n\tCwPlatform cannot be resolved\n\tCwLoginListener cannot be resolved to a type\n\tCwLogin cannot be resolved to a type\n\tCwPlatform cannot be resolved\n\tCwCallbackListener cannot be resolved to a type\n\tThe method callback(int) of type new CwCallbackListener(){} must override or implement a supertype method\n\tCwErrorCode cannot be resolved to a variable\n\tCwPlatform cannot be resolved\n\tCwCallbackListener cannot be resolved to a type\n\tThe method callback(int) of type new CwCallbackListener(){} must override or implement a supertype method\n\tCwErrorCode cannot be resolved to a variable\n\tCwPlatform cannot be resolved\n");
	}

	/**
	 * price is not read or checked; the Error is thrown for any value, including null or an empty
	 * string.
	 */
	public static void paySDK(Context context,
			Intent intent, String price){
		throw new Error("Unresolved compilation problem: \n\tCwPlatform cannot be resolved\n");
	}

	public static void userCenter(Context context){
		throw new Error("Unresolved compilation problem: \n\tCwPlatform cannot be resolved\n");
	}

	public static void changeUser(Context context,
			Intent intent){
		throw new Error("Unresolved compilation problem: \n\tCwPlatform cannot be resolved\n");
	}

	public static void enterGame(Context context,
			Intent intent){
		// Behaves like the other methods: it throws an Error built from a message string alone,
		// with no cause attached.
		throw new Error("Unresolved compilation problem: \n");
	}
}
