/*
 * Stand-in for the Pipaw channel SDK: it takes the sign-in and pay requests and logs them; no payment is made.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.util.Log;

public class PipawSDK {
	public static void bgLogin(Activity activity, String merchantId, String merchantAppId) {
		Log.i("PipawSDK", "login " + merchantId + "/" + merchantAppId);
	}

	public static void bgPay(Activity activity, PayRequest pay) {
		Log.i("PipawSDK", "pay " + pay.innerOrderId + " " + pay.orderPrice + " " + pay.itemId + " sign " + pay.sign);
	}
}
