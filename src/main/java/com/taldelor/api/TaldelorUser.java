/*
 * Adds a fixed nickname to TaldelorChatTarget's id and icon. After construction, only the icon can
 * change.
 */
package com.taldelor.api;

/**
 * A signed-in chat user.
 */
public class TaldelorUser extends TaldelorChatTarget {
	private static final long serialVersionUID = 1L;
	private final String nickname;

	public TaldelorUser(long id, String nickname) {
		super(id);
		this.nickname = nickname;
	}

	public String getNickname() {
		return nickname;
	}
}
