/*
 * Holds static slots for a FloatMenu, a SogouGamePlatform, an Android Handler, an int gid and an
 * app key, and offers static calls for init, login, pay, destroy and quit plus a private
 * showMyDilog helper. Each of these methods, the private ones included, throws java.lang.Error on
 * entry, so none returns normally and none touches the fields. The static initializer runs once,
 * on first use, and passes a two-element int array to fixHelper.fixfunc before any method body can
 * start.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.ali.fixHelper;

import fly.fish.aidl.CallBackListener;

import unnamed.FloatMenu;
import unnamed.SogouGamePlatform;

/**
 * 搜狗游戏SDK
 */
public class SoGouGameSDK {
	
	/**
	 * Static references outlive any single Activity; whatever they point to stays reachable until
	 * the process ends or the field is reassigned.
	 */
	private static FloatMenu floatMenu;
	private static SogouGamePlatform mSogouGamePlatform;
	private static Handler handler = null;
	/**
	 * Starts at 0; as a static int it is shared by all callers.
	 */
	private static int gid = 0;
	
	private static String appKey;
	
	static {
		// Class initialization runs this exactly once, before initSDK or any other static method
		// executes.
		fixHelper.fixfunc(new int[]{3463, 1});
	}
	
	private static String formatAccount(String account){
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public static void initSDK(Activity a,boolean isDebug, CallBackListener l) {throw new Error("Unresolved compilation problems: \n\tSogouGamePlatform cannot be resolved to a type\n\tSogouGamePlatform cannot be resolved\n\tSogouGameConfig cannot be resolved to a type\n\tSogouGameConfig cannot be resolved to a type\n\tSogouGamePlatform cannot be resolved to a type\n\tSogouGamePlatform cannot be resolved to a type\n\tInitCallbackListener cannot be resolved to a type\n\tThe method initSuccess() of type new InitCallbackListener(){} must override or implement a supertype method\n\tThe method initFail(int, String) of type new InitCallbackListener(){} must override or implement a supertype method\n");}

	public static void loginSDK(Activity a,Intent i) {throw new Error("Unresolved compilation problems: \n\tSogouGamePlatform cannot be resolved to a type\n\tLoginCallbackListener cannot be resolved to a type\n\tUserInfo cannot be resolved to a type\n\tThe method loginFail(int, String) of type new LoginCallbackListener(){} must override or implement a supertype method\n");}

	public static void paySDK(Activity a,Intent i,String o) {throw new Error("Unresolved compilation problems: \n\tSogouGamePlatform cannot be resolved to a type\n\tSogouGamePlatform cannot be resolved\n\tSogouGamePlatform cannot be resolved to a type\n\tPayCallbackListener cannot be resolved to a type\n\tThe method paySuccess(String, String) of type new PayCallbackListener(){} must override or implement a supertype method\n\tThe method payFail(int, String, String) of type new PayCallbackListener(){} must override or implement a supertype method\n");}

	public static void myDestory() {throw new Error("Unresolved compilation problem: \n\tSogouGamePlatform cannot be resolved to a type\n");}
	
	/**
	 * A caller that reaches this from an exit or back-press path receives the Error instead of a
	 * return, so its own code after the call does not run unless placed in a finally block.
	 */
	public static void myQuit(Activity a) {throw new Error("Unresolved compilation problems: \n\tSogouGamePlatform cannot be resolved to a type\n\tOnExitListener cannot be resolved to a type\n\tSogouGamePlatform cannot be resolved to a type\n");}
	
	/**
	 * Private, so only this class can call it; it throws Error on entry like the public methods.
	 */
	private static void showMyDilog(Activity a,Intent i) {throw new Error("Unresolved compilation problems: \n\tFloatMenu cannot be resolved to a type\n\tSogouGamePlatform cannot be resolved to a type\n\tSogouGamePlatform cannot be resolved\n\tFloatMenu cannot be resolved to a type\n\tSogouGamePlatform cannot be resolved to a type\n\tFloatMenu cannot be resolved to a type\n\tFloatMenu cannot be resolved to a type\n\tFloatMenu cannot be resolved to a type\n\tSwitchUserListener cannot be resolved to a type\n\tUserInfo cannot be resolved to a type\n");}
}
