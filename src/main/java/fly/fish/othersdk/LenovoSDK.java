/*
 * Static init, login, quit and pay calls, each of which throws java.lang.Error at once, so none
 * returns. The fields have no access modifier, which makes them package-private: any class in
 * fly.fish.othersdk can read or write them directly, and they are one shared copy. The static
 * initializer calls fixHelper.fixfunc once, on first class use.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ali.fixHelper;

public class LenovoSDK {
	/**
	 * Package-private and static, so other classes in this package share this one reference; it
	 * stays null unless one of them sets it.
	 */
	static SharedPreferences sharedPreferences;
	static String token;
	/**
	 * They start null, because no method body here gets past its throw.
	 */
	static String appid, appkey, realm;

	static {
		fixHelper.fixfunc(new int[]{2046, 1});
	}
	
	/**
	 * The parameter is final, but the method throws before any inner class could capture it.
	 */
	public static void initSDK(final Activity mAct){
		throw new Error("Unresolved compilation problem: \n\tLenovoGameApi cannot be resolved\n");
	}
	
	public static void loginSDK(final Activity mAct,final Intent intent) {
		throw new Error("Unresolved compilation problems: \n\tLenovoGameApi cannot be resolved\n\tIAuthResult cannot be resolved to a type\n\tThe method onFinished(boolean, String) of type new IAuthResult(){} must override or implement a supertype method\n");
	}
	
	/**
	 * It throws Error like the others, so a caller that relies on it to finish quitting gets the
	 * Error instead.
	 */
	public static void myQuit(Activity mAct){
		throw new Error("Unresolved compilation problems: \n\tLenovoGameApi cannot be resolved\n\tIAuthResult cannot be resolved to a type\n\tThe method onFinished(boolean, String) of type new IAuthResult(){} must override or implement a supertype method\n");
	}

	/**
	 * Takes five arguments, in the order Activity, Intent, agentId, userId, tradeNo, which is more
	 * than the other paySDK methods in this package take; every argument is ignored.
	 */
	public static void paySDK(Activity mAct, Intent it, String agentId, String userId, String tradeNo){
		throw new Error("Unresolved compilation problems: \n\tGamePayRequest cannot be resolved to a type\n\tGamePayRequest cannot be resolved to a type\n\tLenovoGameApi cannot be resolved\n\tIPayResult cannot be resolved to a type\n\tThe method onPayResult(int, String, String) of type new IPayResult(){} must override or implement a supertype method\n\tLenovoGameApi cannot be resolved to a variable\n");
	}
}
