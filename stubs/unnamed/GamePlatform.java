/*
 * Stand-in for the PPS channel SDK: it signs in a guest session, logs role data and answers
 * every payment unpaid.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import fly.fish.othersdk.GamePlatformInitListener;
import fly.fish.othersdk.GameSDKResultCode;
import fly.fish.othersdk.GameUser;
import fly.fish.othersdk.LoginListener;
import fly.fish.othersdk.PayListener;

import java.util.UUID;

public class GamePlatform {
	private static final int PAY_UNPAID = -1;
	private static GamePlatform instance;
	private LoginListener loginListener;
	private PayListener payListener;

	public static synchronized GamePlatform getInstance() {
		if (instance == null) {
			instance = new GamePlatform();
		}
		return instance;
	}

	public void initGame(Activity activity, String gameId, GamePlatformInitListener listener) {
		listener.onSuccess();
	}

	public void addLoginListener(LoginListener listener) {
		loginListener = listener;
	}

	public void addPayListener(PayListener listener) {
		payListener = listener;
	}

	public void login(Activity activity, String userId) {
		GameUser user = new GameUser();
		user.session = UUID.randomUUID().toString();
		loginListener.loginResult(GameSDKResultCode.SUCCESS, user);
	}

	public void logout(Activity activity, String serverId) {
		loginListener.logout();
	}

	public void pay(Activity activity, String money, String serverId) {
		payListener.paymentResult(PAY_UNPAID);
	}

	public void setFloatButtonVisiable(boolean visible, int x, int y) {
		Log.i("GamePlatform", "float button " + visible + " at " + x + "," + y);
	}

	public void sendRoleData(Activity activity, String roleId, String roleName, int level, String serverId,
			int vip, int power) {
		Log.i("GamePlatform", "role " + roleId + " on " + serverId);
	}

	public void addRole(Activity activity, String serverId, String data) {
		Log.i("GamePlatform", "new role " + data);
	}
}
