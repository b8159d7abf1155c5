/*
 * Offers static calls for init, login, activity-result forwarding, payment, extended-data
 * submission and quit, each throwing java.lang.Error on entry, along with a private formatAccount
 * helper that throws the same way. Static fields for an Activity, a player name, a server id and a
 * user name are shared by all callers, yet no shown body reads or writes them. The static
 * initializer runs once, on first use, and passes a two-element int array to fixHelper.fixfunc.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import com.ali.fixHelper;

import fly.fish.aidl.CallBackListener;

public class YLongSDK {
	private static Activity mAct;
	private static String playerName;
	private static String serverId;
	private static String mUserName;
	
	static {
		fixHelper.fixfunc(new int[]{2105, 1});
	}
	
	private static String formatAccount(String account) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public static void initSDK(Activity a,boolean isDebug, CallBackListener l) {throw new Error("Unresolved compilation problem: \n");}
	
	public static void loginSDK(Activity a,Intent i) {throw new Error("Unresolved compilation problems: \n\tYLGameSDK cannot be resolved\n\tILoginDispatcherCallback cannot be resolved to a type\n\tUtils cannot be resolved\n\tUtils cannot be resolved\n\tIRegisterDispatcherCallback cannot be resolved to a type\n\tUtils cannot be resolved\n\tIAccountSwitchCallback cannot be resolved to a type\n\tThe method onSwitch(Context, Intent) of type new IAccountSwitchCallback(){} must override or implement a supertype method\n\tUtils cannot be resolved\n");}
	
	/**
	 * resultCode precedes requestCode in this signature, so callers must pass them in that order;
	 * the body throws before reading either.
	 */
	public static void onActivityResult(Activity a,int resultCode, int requestCode, Intent i) {throw new Error("Unresolved compilation problem: \n\tPayCallBackhandler cannot be resolved\n");}

	public static void paySDK(Activity a,Intent i,String o) {throw new Error("Unresolved compilation problems: \n\tOrderInfoVo cannot be resolved to a type\n\tOrderInfoVo cannot be resolved to a type\n\tYLGameSDK cannot be resolved\n\tIPaymentCallback cannot be resolved to a type\n\tClosePaymentCallBack cannot be resolved to a type\n\tThe method onClosePay(Context, String) of type new ClosePaymentCallBack(){} must override or implement a supertype method\n");}

	public static void submitExtendData(String d) {throw new Error("Unresolved compilation problems: \n\tExtendDataInfo cannot be resolved to a type\n\tExtendDataInfo cannot be resolved to a type\n\tYLGameSDK cannot be resolved\n");}

	/**
	 * A quit path that reaches this gets the Error rather than a return.
	 */
	public static void quit(Activity a) {throw new Error("Unresolved compilation problems: \n\tYLGameSDK cannot be resolved\n\tIExitDispatcherCallback cannot be resolved to a type\n");}
}
