/*
 * Stand-in for the SeaHorse (HM) channel SDK: it signs in one guest with a new session each time, finds no update and fails
 * every payment unpaid.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import java.util.UUID;

import unnamed.OnLoginListener;
import unnamed.OnPayListener;

public class HMPay {
	private static final String GUEST_ID = UUID.randomUUID().toString();

	public static void setCheckUpdateListener(OnCheckUpdateListener listener) {
		listener.onCheckUpdateSuccess(false, false, false);
	}

	public static void setLoginCancelListener(OnLoginCancelListener listener) {
		Log.i("HMPay", "login cancel listener set");
	}

	public static void setPayCancelListener(OnPayCancelListener listener) {
		Log.i("HMPay", "pay cancel listener set");
	}

	public static void setLoginListener(OnLoginListener listener) {
		Log.i("HMPay", "login listener set");
	}

	public static void getUserMessage(Activity activity, OnLoginListener listener) {
		Constants.userID = GUEST_ID;
		Constants.sessionID = UUID.randomUUID().toString();
		listener.onLoginSuccess();
	}

	public static void startPayWithOrder(Activity activity, ZHPayOrderInfo order, OnPayListener listener) {
		Bundle bundle = new Bundle();
		bundle.putString("order", order.getOrderId());
		listener.payResult(OnPayListener.PAY_CODE_FAIL, bundle);
		listener.confirmPayResult(OnPayListener.PAY_CODE_FAIL, bundle);
	}

	public static void onResume(Activity activity) {
		Log.i("HMPay", "resume");
	}

	public static void onPause() {
		Log.i("HMPay", "pause");
	}
}
