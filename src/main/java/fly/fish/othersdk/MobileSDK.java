/*
 * Static init, pay, resume and pause calls built around the unnamed.Purchase and
 * unnamed.OnPurchaseListener types, which are imported and used as field types. Every method
 * throws java.lang.Error unconditionally, so purchase, myContext, myIntent and mListener keep
 * their null defaults. The static initializer calls fixHelper.fixfunc once, on first class use.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import com.ali.fixHelper;

import unnamed.OnPurchaseListener;
import unnamed.Purchase;

public class MobileSDK {
	private static Purchase purchase;
	private static Activity myContext;
	private static Intent myIntent;
	/**
	 * Package-private, so other classes in fly.fish.othersdk can assign a listener here directly.
	 */
	static OnPurchaseListener mListener;

	static {
		fixHelper.fixfunc(new int[]{829, 1});
	}

	/**
	 * Throws before any Purchase object is built, so the purchase field stays null.
	 */
	public static void initSDK(final Activity mAct){
		throw new Error("Unresolved compilation problems: \n\tPurchase cannot be resolved to a type\n\tPurchase cannot be resolved\n\tPurchase cannot be resolved to a type\n\tPurchase cannot be resolved to a type\n\tOnPurchaseListener cannot be resolved to a type\n");
	}
	
	/**
	 * Argument order is Activity, Intent, agentId, userId, trade_no; none is read.
	 */
	public static void paySDK(Activity act, Intent it, String agentId, String userId, String trade_no){
		throw new Error("Unresolved compilation problems: \n\tPurchase cannot be resolved to a type\n\tOnPurchaseListener cannot be resolved to a type\n");
   }
	public static void myResume(Activity mAct){
		throw new Error("Unresolved compilation problem: \n\tMobileAgent cannot be resolved\n");
	}
	/**
	 * The name is spelled myPuse, so callers must use that exact spelling; like myResume, it
	 * throws Error.
	 */
	public static void myPuse(Activity mAct){
		throw new Error("Unresolved compilation problem: \n\tMobileAgent cannot be resolved\n");
	}
}
