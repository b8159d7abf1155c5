/*
 * Static login, init, login-count and pay entry points, each of which throws java.lang.Error on
 * every call; the only code that runs is the class's static initializer, which calls
 * fixHelper.fixfunc once.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import com.ali.fixHelper;

public class KuaiWanSDK {
	private static Activity mAct;
	/**
	 * These strings stay null, because every method throws before writing them.
	 */
	private static String sid_, game_id, server_id;

	static {
		fixHelper.fixfunc(new int[]{2245, 1});
	}

	/**
	 * Throws before the intent is read; the message names PayUtil and PayListener.
	 */
	public static void loginSDK(Activity act,Intent intent) {
		throw new Error("Unresolved compilation problems: \n\tPayUtil cannot be resolved\n\tPayListener cannot be resolved to a type\n\tThe method onSidReceive(String) of type new PayListener(){} must override or implement a supertype method\n");
	}
	
	public static void initSDK(Activity act){
		throw new Error("Unresolved compilation problem: \n\tPayUtil cannot be resolved\n");
	}
	
	/**
	 * cpSid is ignored, since the Error is thrown first.
	 */
	public static void countLogin(String cpSid){
		throw new Error("Unresolved compilation problem: \n\tPayUtil cannot be resolved\n");
	}
	
	/**
	 * The message names PayUtil and ChargeListener; agentId is never used.
	 */
	public static void paySDK(Activity act, Intent it, String agentId){
		throw new Error("Unresolved compilation problems: \n\tPayUtil cannot be resolved\n\tChargeListener cannot be resolved to a type\n\tThe method onChargeSuccess() of type new ChargeListener(){} must override or implement a supertype method\n");
	}
}
