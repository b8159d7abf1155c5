/*
 * Stand-in for the iApppay channel SDK: it signs in a guest token and answers every payment unpaid.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.util.Log;

import java.util.UUID;

public class IAppPay {
	public static final int PORTRAIT = 1;
	public static final int LANDSCAPE = 0;
	public static final int PAY_SUCCESS = 0;
	private static final int PAY_UNPAID = 4;

	public static void init(Activity activity, int orientation, String appId) {
		Log.i("IAppPay", "init " + appId + " orientation " + orientation);
	}

	public static void login(Activity activity, IPayAuthCallback callback) {
		callback.onSuccess("iapp-" + UUID.randomUUID());
	}

	public static void pay(Activity activity, String transdata, IPayResultCallback callback) {
		Log.i("IAppPay", "pay " + transdata);
		callback.onPayResult(PAY_UNPAID, "", "unpaid");
	}
}
