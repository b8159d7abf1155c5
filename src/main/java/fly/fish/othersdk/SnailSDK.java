/*
 * Exposes static entry points for initialising, logging in, paying, submitting a data string and
 * forwarding Activity lifecycle events. Every one of them, including the private formatAccount
 * helper, throws java.lang.Error as soon as it runs, so none returns normally. Loading the class
 * first runs its static initializer, which hands a two-element int array to fixHelper.fixfunc, and
 * only then can a method body start. The static fields are process-wide state shared by all
 * callers, but no shown method body reads or writes them.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import com.ali.fixHelper;

import fly.fish.aidl.CallBackListener;

/**
 * 蜗牛SDK
 */
public class SnailSDK {
	
	/**
	 * Static int, so it starts at 0 and one value is shared by every caller in the process.
	 */
	private static int appId;
	private static String appKey;
	/**
	 * Starts false; because it is static, any value it later takes is seen by every caller until
	 * the process ends.
	 */
	private static boolean isInit = false;
	
	static {
		// Runs once, on the first static call into the class; if this call throws, the JVM reports
		// ExceptionInInitializerError then and NoClassDefFoundError on every later use of the
		// class.
		fixHelper.fixfunc(new int[]{4164, 1});
	}
	
	private static String formatAccount(String account){
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * Error is unchecked and not a subclass of Exception, so a caller's catch (Exception e) lets
	 * it through; only catch (Error) or catch (Throwable) stops it.
	 */
	public static void initSDK(Activity a,boolean isDebug, CallBackListener l) {throw new Error("Unresolved compilation problems: \n\tSnailAppInfo cannot be resolved to a type\n\tSnailAppInfo cannot be resolved to a type\n\tSnailCommplatform cannot be resolved\n\tOnInitCompleteListener cannot be resolved to a type\n\tThe method onComplete(int) of type new OnInitCompleteListener(){} must override or implement a supertype method\n\tOnInitCompleteListener cannot be resolved to a variable\n\tSnailCommplatform cannot be resolved\n\tSnailCommplatform cannot be resolved to a variable\n\tSnailCommplatform cannot be resolved\n\tSnailCommplatform cannot be resolved to a variable\n\tOnInitCompleteListener cannot be resolved to a variable\n");}

	public static void loginSDK(Activity a,Intent i) {throw new Error("Unresolved compilation problems: \n\tSnailCommplatform cannot be resolved\n\tOnLoginProcessListener cannot be resolved to a type\n\tThe method finishLoginProcess(int) of type new OnLoginProcessListener(){} must override or implement a supertype method\n\tSnailErrorCode cannot be resolved to a variable\n\tSnailCommplatform cannot be resolved\n\tSnailCommplatform cannot be resolved\n\tSnailCommplatform cannot be resolved\n\tSnailErrorCode cannot be resolved to a variable\n\tSnailCommplatform cannot be resolved\n\tOnLogoutListener cannot be resolved to a type\n\tThe method result() of type new OnLogoutListener(){} must override or implement a supertype method\n");}

	public static void paySDK(Activity a,Intent i,String o) {throw new Error("Unresolved compilation problems: \n\tSnailBuyInfo cannot be resolved to a type\n\tSnailBuyInfo cannot be resolved to a type\n\tSnailCommplatform cannot be resolved\n\tOnPayProcessListener cannot be resolved to a type\n\tThe method finishPayProcess(int) of type new OnPayProcessListener(){} must override or implement a supertype method\n\tSnailErrorCode cannot be resolved to a variable\n\tSnailErrorCode cannot be resolved to a variable\n\tSnailErrorCode cannot be resolved to a variable\n");}

	public static void submitData(String d) {throw new Error("Unresolved compilation problems: \n\tSnailCommplatform cannot be resolved\n\tSnailCommplatform cannot be resolved\n\tOnCommitCallback cannot be resolved to a type\n\tThe method result(int) of type new OnCommitCallback(){} must override or implement a supertype method\n");}

	public static void onDestroy(Activity a) {throw new Error("Unresolved compilation problem: \n\tSnailCommplatform cannot be resolved\n");}
	
	public static void onResume() {throw new Error("Unresolved compilation problem: \n\tSnailCommplatform cannot be resolved\n");}
	
	public static void onPause() {throw new Error("Unresolved compilation problem: \n\tSnailCommplatform cannot be resolved\n");}

	/**
	 * Takes resultCode before requestCode; the body throws before reading any argument.
	 */
	public static void onActivityResult(Activity a,int resultCode, int requestCode, Intent i) {throw new Error("Unresolved compilation problem: \n");}
}
