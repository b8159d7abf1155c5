/*
 * Turns each chat callback into a UnitySendMessage call to the object named by getTaldelorSdk,
 * with the callback's name as the method and JSON as the argument. A null user, room or message
 * becomes a JSON null field. Each message goes through toJson as room, sender nickname, text and
 * time. onGetMessageList sends an empty array when the list is null.
 */
package com.selvotix.lumi.swzj.uc;

import com.ali.fixHelper;
import com.taldelor.api.TaldelorDelegate;
import com.taldelor.api.TaldelorMessage;
import com.taldelor.api.TaldelorRoom;
import com.taldelor.api.TaldelorUser;
import com.unity3d.player.UnityPlayer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 语云回调
 * */
class TaldelorListener extends TaldelorDelegate{
	UnityPlayerActivity activity;

	static {
		fixHelper.fixfunc(new int[]{1185, 1186, 1187, 1188, 1189, 1190, 1191});
	}

	TaldelorListener(UnityPlayerActivity activity){
		this.activity = activity;

	}

/**
 * Each of these callbacks takes an int code; onReceiveMessage is the only one without one.
 * Each goes on to Unity's voice object as JSON.
 */
@Override
public void onLogin(int code, TaldelorUser user) {
	send("OnLogin", SdkCallback.json("code", code, "id", user == null ? null : user.getId(),
			"nickname", user == null ? null : user.getNickname()));
}
@Override
public void onLogout(int code) {
	send("OnLogout", SdkCallback.json("code", code));
}

	@Override
	public void onEnterRoom(int code, TaldelorRoom room) {
		send("OnEnterRoom", SdkCallback.json("code", code, "room", room == null ? null : room.getId()));
	}
	@Override
	public void onReceiveMessage(TaldelorMessage message) {
		send("OnReceiveMessage", toJson(message).toString());
	}
	@Override
	public void onSendMessage(int code, TaldelorMessage message) {
		// SdkCallback.json puts the JSONObject in as a nested object, so message arrives as an
		// object, not a quoted string; the array in onGetMessageList nests the same way.
		send("OnSendMessage", SdkCallback.json("code", code, "message", message == null ? null : toJson(message)));
	}

	@Override
	public void onGetMessageList(int code, List<TaldelorMessage> messages) {
		JSONArray list = new JSONArray();
		if (messages != null) {
			for (TaldelorMessage message : messages) {
				list.put(toJson(message));
			}
		}
		send("OnGetMessageList", SdkCallback.json("code", code, "messages", list));
	}

	private static void send(String method, String json) {
		UnityPlayer.UnitySendMessage(UnityPlayerActivity.getTaldelorSdk(), method, json);
	}

	/**
	 * Expects a message with a sender: a null message or a null sender throws a
	 * NullPointerException. onReceiveMessage and each list entry reach here unchecked.
	 */
	private static JSONObject toJson(TaldelorMessage message) {
		Map<String, Object> fields = new LinkedHashMap<String, Object>();
		fields.put("room", message.getRoomId());
		fields.put("sender", message.getSender().getNickname());
		fields.put("text", message.getText());
		fields.put("time", message.getTime());
		return new JSONObject(fields);
	}


}
