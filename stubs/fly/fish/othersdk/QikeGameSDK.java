/*
 * Stand-in for the Qike channel SDK: it signs in a guest token, keeps the logout listener, lets the game exit and fails every payment unpaid. A null listener is refused as the SDK does.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.util.Log;

import java.util.UUID;

public class QikeGameSDK {
	public static void init(Activity activity, GameParamInfo info, QikeCallbackListener<String> listener)
			throws QikeCallbackListenerNullException {
		check(listener);
		listener.callback(QikeSDKStatusCode.SDK_INIT_SUCCESS, "");
	}

	/** Told when the player logs out in the SDK's own screens, which this stand-in does not draw. */
	static CancleLoginListener cancelLoginListener;

	public static void setCancleLoginListener(CancleLoginListener listener) {
		cancelLoginListener = listener;
	}

	public static void login(Activity activity, QikeCallbackListener<String> listener)
			throws QikeCallbackListenerNullException {
		check(listener);
		listener.callback(QikeSDKStatusCode.LOGIN_SUCCESS, UUID.randomUUID().toString());
	}

	public static void exitSDK(Activity activity, QikeCallbackListener<String> listener) {
		listener.callback(QikeSDKStatusCode.SDK_EXIT, "");
	}

	public static void pay(Activity activity, PayArgs args, QikeCallbackListener<PayArgs> listener)
			throws QikeCallbackListenerNullException {
		check(listener);
		listener.callback(QikeSDKStatusCode.PAY_FAIL, args);
	}

	public static void onUserDataSumbit(GameRoleDto role) {
		Log.i("QikeGameSDK", "role " + role);
	}

	private static void check(QikeCallbackListener<?> listener) throws QikeCallbackListenerNullException {
		if (listener == null) {
			throw new QikeCallbackListenerNullException();
		}
	}
}
