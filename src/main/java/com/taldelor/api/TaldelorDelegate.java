package com.taldelor.api;

import java.util.List;

/**
 * Receives the results of TaldelorAPI calls and the messages other users send. A code of 0 is
 * success.
 */
public abstract class TaldelorDelegate {
	public abstract void onLogin(int code, TaldelorUser user);

	public abstract void onLogout(int code);

	public abstract void onEnterRoom(int code, TaldelorRoom room);

	public abstract void onReceiveMessage(TaldelorMessage message);

	public abstract void onSendMessage(int code, TaldelorMessage message);

	public abstract void onGetMessageList(int code, List<TaldelorMessage> messages);
}
