/*
 * Stand-in for the PaoJiao 3.5.3 channel SDK: it signs in a guest token, takes role data and fails every payment unpaid.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.util.Log;

import java.util.UUID;

public class PJSDK {
	public static void initSDK(Activity activity, int appId, String appKey, boolean isLandscape) {
		Log.i("PJSDK", "init " + appId);
	}

	public static void setSplashListener(SplashListener listener) {
		listener.onSplashComplete();
	}

	public static void login(Activity activity, LoginListener listener) {
		listener.onSuccess(new UserBean(UUID.randomUUID().toString()));
	}

	public static void setOnLogoutListener(LogoutListener listener) {
		Log.i("PJSDK", "logout listener set");
	}

	public static void doPay(Activity activity, String payCode, int price, String cpOrderId, PayListener listener) {
		listener.onPayFailure();
	}

	public static void doPause(Activity activity) {
		Log.i("PJSDK", "pause");
	}

	public static void doResume(Activity activity) {
		Log.i("PJSDK", "resume");
	}

	public static void onDestroy(Activity activity) {
		Log.i("PJSDK", "destroy");
	}

	public static void uploadPlayInfo(RoleInfo roleInfo, UploadPlayInfoListener listener) {
		listener.onSuccess(roleInfo.toString());
	}
}
