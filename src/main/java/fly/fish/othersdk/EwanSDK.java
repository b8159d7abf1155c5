/*
 * Exposes static platform calls for launch, login, exit, role-data submission and payment, plus
 * the Activity lifecycle hooks onStart through onNewIntent. Every one of the thirteen methods
 * throws java.lang.Error at entry. None of them assigns mLogin, appId, serverid, signKey or
 * packetID, so those fields remain null.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import com.ali.fixHelper;

import fly.fish.aidl.CallBackListener;

public class EwanSDK {
	/**
	 * Typed as Activity; no method assigns it, so it keeps null.
	 */
	private static Activity mLogin;
	/**
	 * This and the three configuration strings that follow are likewise never set, so any reader
	 * sees null.
	 */
	private static String appId;
	private static String serverid;
	private static String signKey;
	private static String packetID;

	static {
		// The class is initialized on first use of any method, so this call happens before every
		// Error thrown below.
		fixHelper.fixfunc(new int[]{3330, 1});
	}
	
	/**
	 * This always throws java.lang.Error. isLandscape and listener are never
	 * consulted, so no success or failure callback follows.
	 */
	public static void InitLaunch(final Activity activity, boolean isLandscape, final CallBackListener listener){
		 throw new Error("Unresolved compilation problems: \n\tSuperPlatform cannot be resolved\n\tInitInfo cannot be resolved to a type\n\tInitInfo cannot be resolved to a type\n\tSuperPlatform cannot be resolved\n\tSuperInitListener cannot be resolved to a type\n\tThe method onSuccess() of type new SuperInitListener(){} must override or implement a supertype method\n\tThe method onFail(String) of type new SuperInitListener(){} must override or implement a supertype method\n");
	}
	/**
	 * Throws before any exit handling, so a caller that finishes the Activity after calling exit
	 * never reaches that step unless it catches the Error.
	 */
	public static void exit(Activity activity){
		throw new Error("Unresolved compilation problems: \n\tSuperPlatform cannot be resolved\n\tSuperLogoutListener cannot be resolved to a type\n\tThe method onGamePopExitDialog() of type new SuperLogoutListener(){} must override or implement a supertype method\n\tSuperPlatform cannot be resolved\n\tThe method onGameExit() of type new SuperLogoutListener(){} must override or implement a supertype method\n\tSuperPlatform cannot be resolved\n");
		
	}

	/**
	 * activity and intent are declared final but are never read, since the throw is the only
	 * statement.
	 */
	public static void loginSDK(final Activity activity,
			final Intent intent){
		throw new Error("Unresolved compilation problems: \n\tSuperPlatform cannot be resolved\n\tSuperLoginListener cannot be resolved to a type\n\tSuperLogin cannot be resolved to a type\n\tThe method onNoticeGameToSwitchAccount() of type new SuperLoginListener(){} must override or implement a supertype method\n\tSuperLogin cannot be resolved to a type\n\tThe method onLoginFail(String) of type new SuperLoginListener(){} must override or implement a supertype method\n\tThe method onLoginCancel() of type new SuperLoginListener(){} must override or implement a supertype method\n");
	}

	/**
	 * Single-string overload; it throws without parsing data, so empty and null input are treated
	 * the same.
	 */
	public static void submitData(String data){
		throw new Error("Unresolved compilation problems: \n\tCollectInfo cannot be resolved to a type\n\tCollectInfo cannot be resolved to a type\n\tSuperCollectRoleData cannot be resolved\n\tSuperCollectRoleData cannot be resolved to a variable\n\tSuperPlatform cannot be resolved\n");
	}

	/**
	 * paramInt and the four strings are not validated; this overload throws just as the
	 * single-string one does.
	 */
	public static void submitData(Activity activity, String roldid, String rolename, String rolelevel, String serverinfo, int paramInt) {
		throw new Error("Unresolved compilation problems: \n\tCollectInfo cannot be resolved to a type\n\tCollectInfo cannot be resolved to a type\n\tSuperCollectRoleData cannot be resolved\n\tSuperCollectRoleData cannot be resolved to a variable\n\tSuperPlatform cannot be resolved\n");
	}

	/**
	 * Each lifecycle hook from here through onNewIntent throws the same kind of Error, which
	 * propagates out of whatever Activity callback forwards to it.
	 */
	public static void onStart(Activity activity){
		throw new Error("Unresolved compilation problem: \n\tSuperPlatform cannot be resolved\n");
	}

	public static void onStop(Activity activity){
		throw new Error("Unresolved compilation problem: \n\tSuperPlatform cannot be resolved\n");
	}

	public static void onDestroy(Activity activity){
		throw new Error("Unresolved compilation problem: \n\tSuperPlatform cannot be resolved\n");
	}

	public static void onResume(Activity activity){
		throw new Error("Unresolved compilation problem: \n\tSuperPlatform cannot be resolved\n");
	}

	public static void onPause(Activity activity){
		throw new Error("Unresolved compilation problem: \n\tSuperPlatform cannot be resolved\n");
	}

	public static void onRestart(Activity activity){
		throw new Error("Unresolved compilation problem: \n\tSuperPlatform cannot be resolved\n");
	}

	/**
	 * The new Intent is ignored; the Error is thrown before it could be passed anywhere.
	 */
	public static void onNewIntent(Activity activity, Intent intent){
		throw new Error("Unresolved compilation problem: \n\tSuperPlatform cannot be resolved\n");
	}

	/**
	 * price is not converted or range-checked, and no payment listener is ever registered.
	 */
	public static void paySDK(Activity activity, Intent intent,
			String price) {
		 throw new Error("Unresolved compilation problems: \n\tPayInfo cannot be resolved to a type\n\tPayInfo cannot be resolved to a type\n\tSuperPlatform cannot be resolved\n\tSuperPayListener cannot be resolved to a type\n\tThe method onFail(String) of type new SuperPayListener(){} must override or implement a supertype method\n\tThe method onComplete() of type new SuperPayListener(){} must override or implement a supertype method\n\tThe method onCancel() of type new SuperPayListener(){} must override or implement a supertype method\n");
	}
}
