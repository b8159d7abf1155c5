/*
 * Stand-in for the ShouMeng channel SDK: its sign-in view answers a guest user once shown, and every payment is cancelled unpaid.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class GameSDK {
	private static GameSDKLoginListener loginListener;

	/** The view answers later, on the main thread, as a player would. */
	public static void showLoginView() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (loginListener != null) {
					loginListener.onLoginSuccess(new UserInfo(UUID.randomUUID().toString()));
				}
			}
		});
	}

	public static void setGameSDKLoginListener(GameSDKLoginListener listener) {
		loginListener = listener;
	}

	public static void pay(Activity activity, String orderId, String extra, String goodsId, int points, int type,
			GameSDKPaymentListener listener) {
		listener.onPayCancelled();
	}
}
