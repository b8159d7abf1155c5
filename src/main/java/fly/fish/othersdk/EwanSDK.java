package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import com.ali.fixHelper;

import fly.fish.aidl.CallBackListener;

/**
 * This class is static-only. Its fields hold one set of values for the whole process.
 */
public class EwanSDK {
	private static Activity mLogin;
	private static String appId;
	private static String serverid;
	private static String signKey;
	private static String packetID;

	static {
		// This runs once at class initialization, before any method below. If it throws, the first
		// call fails with ExceptionInInitializerError.
		fixHelper.fixfunc(new int[]{3330, 1});
	}
	
	/**
	 * This always throws java.lang.Error. paramBoolean and paramCallBackListener are never
	 * consulted, so no success or failure callback follows.
	 */
	public static void InitLaunch(final Activity paramActivity, boolean paramBoolean, final CallBackListener paramCallBackListener){
		 throw new Error("Unresolved compilation problems: \n\tSuperPlatform cannot be resolved\n\tInitInfo cannot be resolved to a type\n\tInitInfo cannot be resolved to a type\n\tSuperPlatform cannot be resolved\n\tSuperInitListener cannot be resolved to a type\n\tThe method onSuccess() of type new SuperInitListener(){} must override or implement a supertype method\n\tThe method onFail(String) of type new SuperInitListener(){} must override or implement a supertype method\n");
	}
	/**
	 * Like every method in this class, exit throws java.lang.Error, so code placed after the call
	 * does not run.
	 */
	public static void exit(Activity paramActivity){
		throw new Error("Unresolved compilation problems: \n\tSuperPlatform cannot be resolved\n\tSuperLogoutListener cannot be resolved to a type\n\tThe method onGamePopExitDialog() of type new SuperLogoutListener(){} must override or implement a supertype method\n\tSuperPlatform cannot be resolved\n\tThe method onGameExit() of type new SuperLogoutListener(){} must override or implement a supertype method\n\tSuperPlatform cannot be resolved\n");
		
	}

	public static void loginSDK(final Activity paramAnotherActivity,
			final Intent intent){
		throw new Error("Unresolved compilation problems: \n\tSuperPlatform cannot be resolved\n\tSuperLoginListener cannot be resolved to a type\n\tSuperLogin cannot be resolved to a type\n\tThe method onNoticeGameToSwitchAccount() of type new SuperLoginListener(){} must override or implement a supertype method\n\tSuperLogin cannot be resolved to a type\n\tThe method onLoginFail(String) of type new SuperLoginListener(){} must override or implement a supertype method\n\tThe method onLoginCancel() of type new SuperLoginListener(){} must override or implement a supertype method\n");
	}

	/**
	 * Both submitData overloads throw the same Error, so which one the arguments select changes
	 * nothing.
	 */
	public static void submitData(String data){
		throw new Error("Unresolved compilation problems: \n\tCollectInfo cannot be resolved to a type\n\tCollectInfo cannot be resolved to a type\n\tSuperCollectRoleData cannot be resolved\n\tSuperCollectRoleData cannot be resolved to a variable\n\tSuperPlatform cannot be resolved\n");
	}

	public static void submitData(Activity paramAnotherActivity, String roldid, String rolename, String rolelevel, String serverinfo, int paramInt) {
		throw new Error("Unresolved compilation problems: \n\tCollectInfo cannot be resolved to a type\n\tCollectInfo cannot be resolved to a type\n\tSuperCollectRoleData cannot be resolved\n\tSuperCollectRoleData cannot be resolved to a variable\n\tSuperPlatform cannot be resolved\n");
	}

	/**
	 * The lifecycle hooks from onStart through onNewIntent all throw. Calling any of them from the
	 * matching Activity callback ends that callback with the Error.
	 */
	public static void onStart(Activity paramAnotherActivity){
		throw new Error("Unresolved compilation problem: \n\tSuperPlatform cannot be resolved\n");
	}

	public static void onStop(Activity paramActivity){
		throw new Error("Unresolved compilation problem: \n\tSuperPlatform cannot be resolved\n");
	}

	public static void onDestroy(Activity paramActivity){
		throw new Error("Unresolved compilation problem: \n\tSuperPlatform cannot be resolved\n");
	}

	public static void onResume(Activity paramActivity){
		throw new Error("Unresolved compilation problem: \n\tSuperPlatform cannot be resolved\n");
	}

	public static void onPause(Activity paramActivity){
		throw new Error("Unresolved compilation problem: \n\tSuperPlatform cannot be resolved\n");
	}

	public static void onRestart(Activity paramAnotherActivity){
		throw new Error("Unresolved compilation problem: \n\tSuperPlatform cannot be resolved\n");
	}

	public static void onNewIntent(Activity paramActivity, Intent paramIntent){
		throw new Error("Unresolved compilation problem: \n\tSuperPlatform cannot be resolved\n");
	}

	/**
	 * This always throws java.lang.Error, whatever price string is passed.
	 */
	public static void paySDK(Activity paramAnotherActivity, Intent intent,
			String price) {
		 throw new Error("Unresolved compilation problems: \n\tPayInfo cannot be resolved to a type\n\tPayInfo cannot be resolved to a type\n\tSuperPlatform cannot be resolved\n\tSuperPayListener cannot be resolved to a type\n\tThe method onFail(String) of type new SuperPayListener(){} must override or implement a supertype method\n\tThe method onComplete() of type new SuperPayListener(){} must override or implement a supertype method\n\tThe method onCancel() of type new SuperPayListener(){} must override or implement a supertype method\n");
	}
}
