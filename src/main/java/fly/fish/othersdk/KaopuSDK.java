/*
 * Static entry points for initialising, logging in, paying, reporting a game role and relaying
 * stop, resume and destroy events to an outside payment library. Every method throws
 * java.lang.Error as soon as it is called, so none of them returns, reads its arguments or touches
 * the static fields. The only code that completes is the static initializer, which hands a
 * two-element int array to fixHelper.fixfunc once, when the class is first initialised and before
 * any method body can run.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import com.ali.fixHelper;

import fly.fish.aidl.CallBackListener;

/**
 * All members are static, so callers never create an instance and there is one copy of each field
 * per class loader.
 */
public class KaopuSDK {
	private static Activity mActivity;
	/**
	 * These strings stay null because every method body throws before it could assign them.
	 */
	private static String roleName, serverName, playerId, gamename;
	private static int roleLevel;

	static {
		// Runs once, on first use of the class; if fixfunc throws here, initialisation fails with
		// ExceptionInInitializerError and each later use of KaopuSDK throws NoClassDefFoundError.
		fixHelper.fixfunc(new int[]{302, 1});
	}
	
	/**
	 * Throws Error on every call, whatever the arguments, even when act or callback is null. Error
	 * is a Throwable but not an Exception, so a caller's catch (Exception e) lets it through. The
	 * message names MainPay, ScreenType and AuthCallBack.
	 */
	public static void initSDK(Activity act,boolean isporta,CallBackListener callback){
		throw new Error("Unresolved compilation problems: \n\tMainPay cannot be resolved\n\tScreenType cannot be resolved to a variable\n\tScreenType cannot be resolved to a variable\n\tAuthCallBack cannot be resolved to a type\n\tThe method onAuthSuccess() of type new AuthCallBack(){} must override or implement a supertype method\n\tThe method onAuthFailed() of type new AuthCallBack(){} must override or implement a supertype method\n");
	}

	/**
	 * Throws Error before the intent is read; its message names MainPay, LogoutCallBack,
	 * LoginCallBack, UserInfo and RegisterCallBack.
	 */
	public static void loginSDK(Activity act,Intent intent){
		throw new Error("Unresolved compilation problems: \n\tMainPay cannot be resolved\n\tMainPay cannot be resolved\n\tLogoutCallBack cannot be resolved to a type\n\tThe method onSwitch() of type new LogoutCallBack(){} must override or implement a supertype method\n\tThe method onLogout() of type new LogoutCallBack(){} must override or implement a supertype method\n\tMainPay cannot be resolved\n\tLoginCallBack cannot be resolved to a type\n\tUserInfo cannot be resolved to a type\n\tThe method onLoginFailed() of type new LoginCallBack(){} must override or implement a supertype method\n\tThe method onLoginCanceled() of type new LoginCallBack(){} must override or implement a supertype method\n\tRegisterCallBack cannot be resolved to a type\n\tRegisterResult cannot be resolved to a type\n\tThe method onRegisterFailed() of type new RegisterCallBack(){} must override or implement a supertype method\n");
	}

	/**
	 * The third String is never read, because the Error is thrown first.
	 */
	public static void paySDK(Activity act, Intent intent, String str) {
		throw new Error("Unresolved compilation problems: \n\tPayOrder cannot be resolved to a type\n\tPayOrder cannot be resolved to a type\n\tPaySetting cannot be resolved to a type\n\tPaySetting cannot be resolved to a type\n\tMainPay cannot be resolved\n\tPayCallBack cannot be resolved to a type\n\tThe method onPaySuccess() of type new PayCallBack(){} must override or implement a supertype method\n\tThe method onPayFailed() of type new PayCallBack(){} must override or implement a supertype method\n\tThe method onPayCancel() of type new PayCallBack(){} must override or implement a supertype method\n");
	}

	public static void onDestroy() {
		throw new Error("Unresolved compilation problem: \n\tMainPay cannot be resolved\n");
	}
	
	/**
	 * Unlike onDestroy, this takes the Activity, but it still throws before using it.
	 */
	public static void onStop(Activity act){
		throw new Error("Unresolved compilation problem: \n\tMainPay cannot be resolved\n");
	}
	
	/**
	 * The info string is never parsed, so roleName, serverName, playerId and roleLevel are not
	 * filled from it.
	 */
	public static void setUserGameRole(String info){
		throw new Error("Unresolved compilation problem: \n\tMainPay cannot be resolved\n");
	}
	public static void onResume(Activity act){
		throw new Error("Unresolved compilation problem: \n\tMainPay cannot be resolved\n");
	}
}
