/*
 * Static init, login and payment calls for one channel, with an Activity slot, an Intent slot and
 * a package-visible username field; each of the three methods throws an Error on entry.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import com.ali.fixHelper;

public class CMCame {
	
	private static Activity myContext;
	private static Intent myIntent;
	
	static {
		fixHelper.fixfunc(new int[]{1059, 1});
	}
	
	public static void initsdk(Activity context) {
		throw new Error("Unresolved compilation problems: \n" +
				"\tGameInterface cannot be resolved\n" +
				"\tGameInterface cannot be resolved\n" +
				"\tGameInterface cannot be resolved\n" +
				"\tGameInterface cannot be resolved to a type\n" +
				"");
	}
	
	public static void loginsdk(Activity context, Intent intent) {
		throw new Error("Unresolved compilation problem: \n" +
				"");
	}
	
	/**
	 * code and price are both strings, and neither is read before the Error is thrown.
	 */
	public static void paysdk(Activity activity, Intent intent, String code,
			String price) {
		throw new Error("Unresolved compilation problems: \n" +
				"\tGameInterface cannot be resolved\n" +
				"\tIPayCallback cannot be resolved to a type\n" +
				"\tThe method onResult(int, String, Object) of type new IPayCallback(){} must override or implement a supertype method\n" +
				"\tBillingResult cannot be resolved to a variable\n" +
				"");
	}

	/**
	 * Package-private, so other classes in fly.fish.othersdk may read or set it directly.
	 */
	static String username;
}
