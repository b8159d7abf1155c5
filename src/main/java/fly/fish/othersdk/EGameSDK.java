/*
 * Offers one static payment entry taking an Activity, an Intent, a price and a business id. It
 * throws java.lang.Error at once, leaving myContext and myIntent null.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

public class EGameSDK {
	private static Context myContext;
	private static Intent myIntent;

	static {
		// Runs at class initialization, before paySDK's body executes.
		fixHelper.fixfunc(new int[]{959, 1});
	}

	public static void paySDK(Activity activity, Intent intent,
			String price, String businessId) {
		throw new Error(
				"Unresolved compilation problems: \n\tEgameFee cannot be resolved\n\tEgameFeeResultListener cannot be resolved to a type\n\tThe method egameFeeSucceed(String, int, String) of type new EgameFeeResultListener(){} must override or implement a supertype method\n\tThe method egameFeeFailed(int) of type new EgameFeeResultListener(){} must override or implement a supertype method\n\tThe method egameFeeCancel() of type new EgameFeeResultListener(){} must override or implement a supertype method\n");
	}
}
