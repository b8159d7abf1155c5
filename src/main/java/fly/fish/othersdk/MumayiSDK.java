/*
 * Static init, login and pay calls, with a private float helper and a destroy call, built around
 * three unnamed types held in static fields: PaymentCenterInstance, PaymentFloatInteface and
 * PaymentUsercenterContro. Every method throws java.lang.Error as soon as it is entered, so those
 * fields, appKey and the package-private sharedPreferences all stay null. The static initializer
 * calls fixHelper.fixfunc once, with a two-element int array, when the class is first used; if
 * that call throws, each later access fails with NoClassDefFoundError.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ali.fixHelper;

import fly.fish.aidl.CallBackListener;

import unnamed.PaymentCenterInstance;
import unnamed.PaymentFloatInteface;
import unnamed.PaymentUsercenterContro;

public class MumayiSDK {
	/**
	 * These three static references have the types imported from unnamed; they stay null because
	 * no method assigns them.
	 */
	private static PaymentCenterInstance instance;
	private static PaymentFloatInteface floatInteface;
	/**
	 * It is package-private, so other classes in fly.fish.othersdk share and can set this one
	 * reference.
	 */
	static SharedPreferences sharedPreferences;
	/**
	 * appKey stays null, since nothing gets past a throw to set it.
	 */
	private static String appKey;
	private static PaymentUsercenterContro userCenter;

	static {
		fixHelper.fixfunc(new int[]{650, 1});
	}
	
	/**
	 * The boolean is named is and, like callback, is never read. The message names
	 * PaymentCenterInstance and FindUserDataListener.
	 */
	public static void initSDK(final Activity mAct,boolean is , CallBackListener callback){
		throw new Error("Unresolved compilation problems: \n\tPaymentCenterInstance cannot be resolved to a type\n\tPaymentCenterInstance cannot be resolved\n\tPaymentCenterInstance cannot be resolved to a type\n\tPaymentCenterInstance cannot be resolved to a type\n\tPaymentCenterInstance cannot be resolved to a type\n\tPaymentCenterInstance cannot be resolved to a type\n\tFindUserDataListener cannot be resolved to a type\n\tThe method findUserDataComplete() of type new FindUserDataListener(){} must override or implement a supertype method\n");
	}
	
	/**
	 * Throws Error at once; its message names onLoginListener, PaymentFloatInteface and
	 * PaymentConstants.
	 */
	public static void loginSDK(final Activity mAct,final Intent it){
		throw new Error("Unresolved compilation problems: \n\tPaymentCenterInstance cannot be resolved to a type\n\tonLoginListener cannot be resolved to a type\n\tThe method onLoginOut(String) of type new onLoginListener(){} must override or implement a supertype method\n\tPaymentFloatInteface cannot be resolved to a type\n\tPaymentFloatInteface cannot be resolved to a type\n\tThe method onLoginFinish(String) of type new onLoginListener(){} must override or implement a supertype method\n\tPaymentConstants cannot be resolved to a variable\n\tPaymentConstants cannot be resolved to a variable\n\tPaymentCenterInstance cannot be resolved to a type\n");
	}
	
	/**
	 * The message also names onTradeListener, MMYInstance and PaymentUsercenterContro; the method
	 * throws before any of the three arguments is used.
	 */
	public static void paySDK(final Activity mAct,Intent it,String str){
		throw new Error("Unresolved compilation problems: \n\tPaymentCenterInstance cannot be resolved to a type\n\tPaymentCenterInstance cannot be resolved to a type\n\tPaymentCenterInstance cannot be resolved to a type\n\tPaymentCenterInstance cannot be resolved to a type\n\tonTradeListener cannot be resolved to a type\n\tThe method onTradeFinish(String, int, Intent) of type new onTradeListener(){} must override or implement a supertype method\n\tMMYInstance cannot be resolved to a variable\n\tPaymentUsercenterContro cannot be resolved to a type\n\tPaymentCenterInstance cannot be resolved to a type\n\tPaymentUsercenterContro cannot be resolved to a type\n");
	}
	
	/**
	 * It is private and throws Error when called, just as the public methods do.
	 */
	private static void showFloat(){
		throw new Error("Unresolved compilation problems: \n\tPaymentFloatInteface cannot be resolved to a type\n\tPaymentCenterInstance cannot be resolved to a type\n\tPaymentFloatInteface cannot be resolved to a type\n");
	}
	
	/**
	 * Unlike the Activity-taking onDestroy methods in other classes of this package, this one
	 * takes no arguments; it throws before floatInteface, instance or userCenter would be touched.
	 */
	public static void onDestroy(){
		throw new Error("Unresolved compilation problems: \n\tPaymentFloatInteface cannot be resolved to a type\n\tPaymentCenterInstance cannot be resolved to a type\n\tPaymentFloatInteface cannot be resolved to a type\n\tPaymentCenterInstance cannot be resolved to a type\n\tPaymentUsercenterContro cannot be resolved to a type\n\tPaymentCenterInstance cannot be resolved to a type\n");
	}
}
