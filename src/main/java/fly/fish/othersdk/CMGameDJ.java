/*
 * Static setup, payment and exit calls for one channel, with no fields of its own; each method
 * throws an Error on entry, so the game never gets a result from any of them.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import com.ali.fixHelper;

public class CMGameDJ {

	static {
		// Runs once on class initialization, before the first static call.
		fixHelper.fixfunc(new int[]{4577, 1});
	}

	public static void initSDK(Activity activity) {
		throw new Error("Unresolved compilation problems: \n" +
				"\tGameInterface cannot be resolved\n" +
				"\tGameInterface cannot be resolved\n" +
				"\tGameInterface cannot be resolved\n" +
				"\tGameInterface cannot be resolved to a type\n" +
				"\tThe method onResult(int, String, Object) of type new ILoginCallback(){} must override or implement a supertype method\n" +
				"\tLoginResult cannot be resolved to a variable\n" +
				"\tLoginResult cannot be resolved to a variable\n" +
				"");
	}

	/**
	 * Takes the same parameters as CMCame's paysdk, with code and price as strings, under a
	 * differently capitalized name; it throws before reading them.
	 */
	public static void paySDK(Activity activity,Intent intent, String code,
			String price) {
		throw new Error("Unresolved compilation problems: \n" +
				"\tGameInterface cannot be resolved\n" +
				"\tIPayCallback cannot be resolved to a type\n" +
				"\tThe method onResult(int, String, Object) of type new IPayCallback(){} must override or implement a supertype method\n" +
				"\tBillingResult cannot be resolved to a variable\n" +
				"");
	}

	/**
	 * Throws before the activity is used and reports nothing back.
	 */
	public static void exitGame(Activity activity) {
		throw new Error("Unresolved compilation problems: \n" +
				"\tGameInterface cannot be resolved\n" +
				"\tGameInterface cannot be resolved to a type\n" +
				"\tThe method onConfirmExit() of type new GameExitCallback(){} must override or implement a supertype method\n" +
				"\tThe method onCancelExit() of type new GameExitCallback(){} must override or implement a supertype method\n" +
				"");
	}

}
