/*
 * Stand-in for the FlyFish sign-in and billing service. It signs every device in as a guest
 * account and never takes a payment: each order is answered unpaid.
 * Results reach the game through the FlyFishSDK callback it was given, as the real service's do.
 */
package fly.fish.aidl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.UUID;

public class OutFace {
	/** Action ids reported to the CallBackListener. */
	public static final int ACTION_IN_GAME = 1;
	public static final int ACTION_EXIT = 2;

	private static OutFace instance;

	private FlyFishSDK callback;
	private CallBackListener listener;
	private boolean ready;

	private OutFace() {
	}

	public static synchronized OutFace getInstance(Context context) {
		if (instance == null) {
			instance = new OutFace();
		}
		return instance;
	}

	public void callBack(FlyFishSDK callback, String key) {
		this.callback = callback;
	}

	/** Answers initback "0" when every id is given, "1" otherwise. */
	public void init(String cpid, String gameid, String gamekey, String gamename, CallBackListener listener) {
		this.listener = listener;
		ready = !TextUtils.isEmpty(cpid) && !TextUtils.isEmpty(gameid) && !TextUtils.isEmpty(gamekey)
				&& !TextUtils.isEmpty(gamename);
		callback.initback(ready ? "0" : "1");
	}

	/** Signs in a new guest account; is_complete is "0" before init succeeded. */
	public void login(Activity activity, String key) {
		if (!ready) {
			callback.loginback(key, "", "", "0");
			return;
		}
		String sid = UUID.randomUUID().toString();
		callback.loginback(key, sid, "guest" + sid.substring(0, 8), "1");
	}

	/** Records the order unpaid, then answers payback and the order query with success "0". */
	public void pay(Activity activity, String out_trade_no, String subject, String total_fee, String notify_url,
			String extra, String key) {
		callback.payback(out_trade_no, total_fee, "0", extra, subject, String.valueOf(System.currentTimeMillis()));
		callback.queryback(out_trade_no, total_fee, "0", extra);
	}

	/** Takes the role data the game sends on entering; an empty one is refused. */
	public void outInGame(String data) {
		if (listener != null) {
			listener.callback(ACTION_IN_GAME, !TextUtils.isEmpty(data));
		}
	}

	public void outExit(Activity activity) {
		if (listener != null) {
			listener.callback(ACTION_EXIT, true);
		}
	}

	public void outOnResume(Activity activity) {
	}

	public void outOnPause(Activity activity) {
	}

	public void outOnDestroy(Activity activity) {
	}

	public void outActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}

	/** The game's receiver of the service's results. */
	public abstract static class FlyFishSDK {
		public abstract void initback(String status);

		public abstract void loginback(String key, String sid, String username, String is_complete);

		public abstract void payback(String out_trade_no, String money, String success, String extra, String base,
				String time);

		public abstract void queryback(String out_trade_no, String money, String success, String extra);
	}
}
