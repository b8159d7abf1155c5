/*
 * Static bridge to an outside library whose names, such as KPSuperSDK, appear in the Error
 * messages; it covers init, login, pay, role upload and exit, and it relays Activity lifecycle
 * events, configuration changes and application attach and create. Each method throws
 * java.lang.Error unconditionally, so callers get an Error rather than a return value, and the
 * fields keep their initial values. The static block runs on first class initialisation and passes
 * a two-element int array to fixHelper.fixfunc. Because the field initializer for isLogout appears
 * earlier in the file, it runs before that block.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.ali.fixHelper;

import fly.fish.aidl.CallBackListener;

/**
 * Holds only static state and static methods, so the class is used without an instance.
 */
public class KaopuSDK514 {
	private static Activity mActivity;
	/**
	 * kp_url and the role strings stay null, since no method body gets past its throw to set them.
	 */
	private static String roleName, serverName, playerId, gamename, kp_url;
	private static int roleLevel;
	/**
	 * It starts false and is never changed, because every method throws before it could assign it.
	 */
	private static boolean isLogout = false;

	static {
		// If fixfunc throws, class initialisation fails, and later calls to any method here throw
		// NoClassDefFoundError instead of the Error below.
		fixHelper.fixfunc(new int[]{3270, 1});
	}
	
	/**
	 * Throws on every call, so neither isporta nor callback is used; the message names KPSuperSDK
	 * and KPAuthCallBack.
	 */
	public static void initSDK(Activity act,boolean isporta,CallBackListener callback){
		throw new Error("Unresolved compilation problems: \n\tKPSuperSDK cannot be resolved\n\tKPAuthCallBack cannot be resolved to a type\n\tThe method onAuthSuccess() of type new KPAuthCallBack(){} must override or implement a supertype method\n\tThe method onAuthFailed() of type new KPAuthCallBack(){} must override or implement a supertype method\n");
	}

	/**
	 * Throws Error at once; its message lists KPLogoutCallBack, KPLoginCallBack, UserInfo and
	 * KPGetCheckUrlCallBack along with KPSuperSDK.
	 */
	public static void loginSDK(Activity act,Intent intent){
		throw new Error("Unresolved compilation problems: \n\tKPSuperSDK cannot be resolved\n\tKPLogoutCallBack cannot be resolved to a type\n\tThe method onSwitch() of type new KPLogoutCallBack(){} must override or implement a supertype method\n\tThe method onLogout() of type new KPLogoutCallBack(){} must override or implement a supertype method\n\tKPSuperSDK cannot be resolved\n\tKPLoginCallBack cannot be resolved to a type\n\tUserInfo cannot be resolved to a type\n\tKPSuperSDK cannot be resolved\n\tKPGetCheckUrlCallBack cannot be resolved to a type\n\tThe method onGetCheckUrlSuccess(String) of type new KPGetCheckUrlCallBack(){} must override or implement a supertype method\n\tThe method onGetCheckUrlFailed() of type new KPGetCheckUrlCallBack(){} must override or implement a supertype method\n\tKPSuperSDK cannot be resolved\n\tThe method onLoginFailed() of type new KPLoginCallBack(){} must override or implement a supertype method\n\tThe method onLoginCanceled() of type new KPLoginCallBack(){} must override or implement a supertype method\n");
	}

	/**
	 * Order of the arguments is Activity, then Intent, then String, and all three are ignored
	 * because the Error comes first.
	 */
	public static void paySDK(Activity act, Intent intent, String str) {
		throw new Error("Unresolved compilation problems: \n\tPayParams cannot be resolved to a type\n\tPayParams cannot be resolved to a type\n\tKPSuperSDK cannot be resolved\n\tKPPayCallBack cannot be resolved to a type\n\tThe method onPaySuccess() of type new KPPayCallBack(){} must override or implement a supertype method\n\tThe method onPayFailed() of type new KPPayCallBack(){} must override or implement a supertype method\n\tThe method onPayCancel() of type new KPPayCallBack(){} must override or implement a supertype method\n");
	}

	/**
	 * The info string is never split or stored, so it does not reach the role fields.
	 */
	public static void setUserGameRole(String info){
		throw new Error("Unresolved compilation problems: \n\tUpLoadData cannot be resolved to a type\n\tUpLoadData cannot be resolved to a type\n\tKPSuperSDK cannot be resolved\n\tKPSuperSDK cannot be resolved\n");
	}
	
	/**
	 * The parameter is an Activity despite its name; the method throws before using it.
	 */
	public static void exit(Activity context){
		throw new Error("Unresolved compilation problems: \n\tKPSuperSDK cannot be resolved\n\tKPExitCallBack cannot be resolved to a type\n\tThe method noDialogExit() of type new KPExitCallBack(){} must override or implement a supertype method\n\tThe method exitSuccess() of type new KPExitCallBack(){} must override or implement a supertype method\n");
	}
	
	public static void onResume(Activity act){
		throw new Error("Unresolved compilation problem: \n\tKPSuperSDK cannot be resolved\n");
	}
	public static void onStart(Activity act){
		throw new Error("Unresolved compilation problem: \n\tKPSuperSDK cannot be resolved\n");
	}
	public static void onNewIntent(Activity act,Intent it){
		throw new Error("Unresolved compilation problem: \n\tKPSuperSDK cannot be resolved\n");
	}
	/**
	 * Unlike the other lifecycle relays, this one takes no Activity, only the two request and
	 * result codes and the returned Intent.
	 */
	public static void onActivityResult(int i1,int i2,Intent it){
		throw new Error("Unresolved compilation problem: \n\tKPSuperSDK cannot be resolved\n");
	}
	public static void onPause(Activity act){
		throw new Error("Unresolved compilation problem: \n\tKPSuperSDK cannot be resolved\n");
	}
	public static void onStop(Activity act){
		throw new Error("Unresolved compilation problem: \n\tKPSuperSDK cannot be resolved\n");
	}
    /**
     * The message names KPSuperSDK twice, yet the method still throws before any work is done.
     */
    public static void onDestroy(Activity act){
    	throw new Error("Unresolved compilation problems: \n\tKPSuperSDK cannot be resolved\n\tKPSuperSDK cannot be resolved\n");
	}
	
	public static void onCreate(Activity act){
		throw new Error("Unresolved compilation problem: \n\tKPSuperSDK cannot be resolved\n");
	}

	public static void onRestart(Activity act){
		throw new Error("Unresolved compilation problem: \n\tKPSuperSDK cannot be resolved\n");
	}
	
	/**
	 * One of two ConfigurationChanged overloads; this one also takes the Activity, and Java picks
	 * it by argument count. Both throw the same way.
	 */
	public static void ConfigurationChanged(Activity act,Configuration configuration){
		throw new Error("Unresolved compilation problem: \n\tKPSuperSDK cannot be resolved\n");
	}
	/**
	 * It takes a Context rather than an Activity, so it can be called before any Activity exists,
	 * but it throws Error all the same.
	 */
	public static void AppAttach(Context context){
		throw new Error("Unresolved compilation problem: \n\tKPSuperSDK cannot be resolved\n");
	}
	/**
	 * Takes no arguments and throws Error like every other method.
	 */
	public static void AppCreate(){
		throw new Error("Unresolved compilation problem: \n\tKPSuperSDK cannot be resolved\n");
	}
	/**
	 * Single-argument overload: a call that passes only a Configuration resolves here rather than
	 * to the two-argument form.
	 */
	public static void ConfigurationChanged(Configuration configuration){
		throw new Error("Unresolved compilation problem: \n\tKPSuperSDK cannot be resolved\n");
	}
}
