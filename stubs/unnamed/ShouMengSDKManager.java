/*
 * Stand-in for the ShouMeng 2.4.6 channel SDK: it signs in a guest user, fails every payment
 * unpaid and lets the game exit.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import fly.fish.othersdk.ExitCallback;
import fly.fish.othersdk.SDKInitInfo;
import fly.fish.othersdk.SDKLoginInfo;
import fly.fish.othersdk.SDKPayStatusInfo;
import fly.fish.othersdk.SDKPaymentInfo;
import fly.fish.othersdk.SDKUserInfo;

import java.util.UUID;

public class ShouMengSDKManager {
	private static ShouMengSDKManager instance;
	private OnSDKListener listener;
	private final LaunchActor actor = new LaunchActor();

	public static synchronized ShouMengSDKManager getInstance(Context context) {
		if (instance == null) {
			instance = new ShouMengSDKManager();
		}
		return instance;
	}

	public void initSDK(OnSDKListener listener, SDKInitInfo info) {
		this.listener = listener;
	}

	public LaunchActor getSDKLaunchActor() {
		return actor;
	}

	public void onPauseActivity(Context activity) {
		Log.i("ShouMengSDKManager", "pause");
	}

	public void onResumeActivity(Context activity) {
		Log.i("ShouMengSDKManager", "resume");
	}

	public void onDestroyActivity(Context activity) {
		Log.i("ShouMengSDKManager", "destroy");
	}

	/** Runs the SDK's sign-in, pay and exit screens. */
	public class LaunchActor {
		public void doLogin(SDKLoginInfo info) {
			String id = UUID.randomUUID().toString();
			listener.onLoginSuccess(new SDKUserInfo(id, "guest"));
		}

		public void doPay(SDKPaymentInfo info) {
			listener.onPayFailed(new SDKPayStatusInfo(info.getMoney(), "unpaid", 2));
		}

		public void doExit(ExitCallback callback) {
			callback.onExit();
		}
	}
}
