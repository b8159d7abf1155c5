/*
 * Static entry points for init, login and payment through a third-party platform, each taking an
 * Activity or a Context with an Intent, and a price for payment. Every public method throws
 * java.lang.Error on entry, so none reaches the platform, reads its arguments or touches the
 * static fields. The only work that runs is the class's static initializer call to
 * fixHelper.fixfunc.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

import unnamed.ZenGamePlatform;

public class ChanYouSDK {
	/**
	 * Public and mutable, and it starts false; no method here reads or writes it, because each one
	 * throws before any other statement could run.
	 */
	public static boolean isPayback = false;
	static Intent myIntent;
	static Context myContext;
	private static String TAG;
	/**
	 * Typed by the imported ZenGamePlatform. Like myIntent and myContext, it is never assigned
	 * here and stays null.
	 */
	static ZenGamePlatform platform;

	static {
		// Runs once, when the JVM first initializes this class, which happens on the first call to
		// any static method. If fixfunc throws, the JVM reports ExceptionInInitializerError, and
		// later uses of the class fail with NoClassDefFoundError.
		fixHelper.fixfunc(new int[]{578, 1});
	}

	/**
	 * java.lang.Error is unchecked and is not an Exception, so a caller's catch (Exception e) does
	 * not stop it; activity is never read.
	 */
	public static void initSDK(Activity activity){
		throw new Error("Unresolved compilation problems: \n\tZenGamePlatform cannot be resolved to a type\n\tZenGamePlatform cannot be resolved\n\tZenGamePlatform cannot be resolved to a type\n\tZenGamePlatform cannot be resolved to a type\n\tZenGamePlatform cannot be resolved to a type\n\tZenGamePlatform cannot be resolved to a type\n\tRequestListener cannot be resolved to a type\n\tZenException cannot be resolved to a type\n\tThe method onComplete(String) of type new RequestListener(){} must override or implement a supertype method\n\tisInit cannot be resolved or is not a field\n");
	}
	public static void loginSDK(Context context,Intent intent){
		throw new Error("Unresolved compilation problems: \n\tZenGamePlatform cannot be resolved to a type\n\tZenGamePlatform cannot be resolved\n\tZenGamePlatform cannot be resolved to a type\n\tZenGamePlatform cannot be resolved to a type\n\tZenGamePlatform cannot be resolved to a type\n\tZenGamePlatform cannot be resolved to a type\n\tRequestListener cannot be resolved to a type\n\tZenException cannot be resolved to a type\n\tThe method onComplete(String) of type new RequestListener(){} must override or implement a supertype method\n\tZenGamePlatform cannot be resolved\n\tRequestListener cannot be resolved to a type\n\tZenException cannot be resolved to a type\n\tThe method onComplete(String) of type new RequestListener(){} must override or implement a supertype method\n");
	}
	/**
	 * price is not parsed, so null, empty or malformed values all end in the same Error.
	 */
	public static void paySDK(Context context,Intent intent,String price){
		throw new Error("Unresolved compilation problems: \n\tZenBuyInfo cannot be resolved to a type\n\tZenBuyInfo cannot be resolved to a type\n\tZenGamePlatform cannot be resolved\n\tRequestListener cannot be resolved to a type\n\tZenException cannot be resolved to a type\n\tThe method onComplete(String) of type new RequestListener(){} must override or implement a supertype method\n");
	}
}
