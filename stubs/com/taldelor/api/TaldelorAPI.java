/*
 * Stand-in for the voice chat SDK's client together with its chat server: users, rooms and
 * messages are held in memory in this process, shared by every TaldelorAPI instance, and each
 * call answers at once through the TaldelorDelegate. Codes: 0 ok, 1 bad argument, 2 wrong
 * password, 3 not logged in, 4 not in a room.
 */
package com.taldelor.api;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaldelorAPI {
	private static final Map<String, String> passwords = new HashMap<String, String>();
	private static final Map<String, TaldelorUser> users = new HashMap<String, TaldelorUser>();
	private static final Map<Long, List<TaldelorMessage>> history = new HashMap<Long, List<TaldelorMessage>>();
	private static final Map<Long, List<TaldelorAPI>> members = new HashMap<Long, List<TaldelorAPI>>();

	private final TaldelorDelegate delegate;
	private TaldelorUser user;
	private Long roomId;

	public TaldelorAPI(Context context, TaldelorDelegate delegate) {
		this.delegate = delegate;
	}

	public int login(String nickname, String password) {
		int code;
		synchronized (TaldelorAPI.class) {
			if (TextUtils.isEmpty(nickname)) {
				code = 1;
			} else if (passwords.containsKey(nickname) && !passwords.get(nickname).equals(password)) {
				code = 2;
			} else {
				if (!users.containsKey(nickname)) {
					passwords.put(nickname, password == null ? "" : password);
					users.put(nickname, new TaldelorUser(users.size() + 1, nickname));
				}
				user = users.get(nickname);
				code = 0;
			}
		}
		delegate.onLogin(code, code == 0 ? user : null);
		return code;
	}

	/** Enters the room, leaving any other, and answers with the room's messages so far. */
	public int enterRoom(long id) {
		List<TaldelorMessage> messages = null;
		int code = user == null ? 3 : 0;
		if (code == 0) {
			synchronized (TaldelorAPI.class) {
				leaveRoom();
				roomId = id;
				if (!members.containsKey(id)) {
					members.put(id, new ArrayList<TaldelorAPI>());
					history.put(id, new ArrayList<TaldelorMessage>());
				}
				members.get(id).add(this);
				messages = new ArrayList<TaldelorMessage>(history.get(id));
			}
		}
		delegate.onEnterRoom(code, code == 0 ? new TaldelorRoom(id) : null);
		if (code == 0) {
			delegate.onGetMessageList(0, messages);
		}
		return code;
	}

	/** Sends to the room entered; every other member receives it. */
	public int sendMessage(String text) {
		TaldelorMessage message = null;
		List<TaldelorAPI> others = new ArrayList<TaldelorAPI>();
		int code = user == null ? 3 : roomId == null ? 4 : TextUtils.isEmpty(text) ? 1 : 0;
		if (code == 0) {
			synchronized (TaldelorAPI.class) {
				message = new TaldelorMessage(roomId, user, text, System.currentTimeMillis());
				history.get(roomId).add(message);
				others.addAll(members.get(roomId));
				others.remove(this);
			}
		}
		delegate.onSendMessage(code, message);
		for (TaldelorAPI other : others) {
			other.delegate.onReceiveMessage(message);
		}
		return code;
	}

	public int logout() {
		int code = user == null ? 3 : 0;
		synchronized (TaldelorAPI.class) {
			leaveRoom();
			user = null;
		}
		delegate.onLogout(code);
		return code;
	}

	private void leaveRoom() {
		if (roomId != null) {
			members.get(roomId).remove(this);
			roomId = null;
		}
	}
}
