package com.selvotix.lumi.swzj.uc;

import com.ali.fixHelper;
import com.unity3d.player.UnityPlayer;

import fly.fish.aidl.OutFace;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives init, login, pay and query results for one activity; each goes on to Unity's
 * login object.
 */
class SdkCallback extends OutFace.FlyFishSDK{
	
	UnityPlayerActivity activity;

	static {
		fixHelper.fixfunc(new int[]{1143, 1144, 1145, 1146, 1147});
	}

	/**
	 * Tied to a single activity for the callback's lifetime.
	 */
	SdkCallback(UnityPlayerActivity activity){
		this.activity = activity;

	}

	/**
	 * Status "0" means the SDK is ready; the game hears the status either way.
	 */
	@Override
	public void initback(String status) {
		UnityPlayerActivity.setIsinit(activity, "0".equals(status));
		UnityPlayer.UnitySendMessage(UnityPlayerActivity.getLoginSdk(), "InitBack", status);
	}

	@Override
	public void queryback(String out_trade_no, String money,
			String success, String extra) {
		UnityPlayer.UnitySendMessage(UnityPlayerActivity.getLoginSdk(), "QueryBack", json("out_trade_no", out_trade_no,
				"money", money, "success", success, "extra", extra));
	}

	@Override
	public void loginback(String key, String sid, String username,
			String is_complete) {
		UnityPlayer.UnitySendMessage(UnityPlayerActivity.getLoginSdk(), "LoginBack", json("sid", sid,
				"username", username, "is_complete", is_complete));
	}

	@Override
	public void payback(String out_trade_no, String money, String success,
			String extra, String base, String time) {
		UnityPlayer.UnitySendMessage(UnityPlayerActivity.getLoginSdk(), "PayBack", json("out_trade_no", out_trade_no,
				"money", money, "success", success, "extra", extra, "time", time));
	}

	/**
	 * A JSON object of the given name and value pairs, for the messages sent to Unity.
	 */
	static String json(Object... pairs) {
		JSONObject object = new JSONObject();
		try {
			for (int i = 0; i < pairs.length; i += 2) {
				object.put((String) pairs[i], pairs[i + 1] == null ? JSONObject.NULL : pairs[i + 1]);
			}
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
		return object.toString();
	}
}
