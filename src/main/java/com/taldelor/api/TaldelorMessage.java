/*
 * An immutable message: all four fields are final and set only by the constructor.
 */
package com.taldelor.api;

import java.io.Serializable;

/**
 * One text message sent to a room.
 */
public class TaldelorMessage implements Serializable {
	private static final long serialVersionUID = 1L;
	private final long roomId;
	/**
	 * TaldelorUser is Serializable through TaldelorChatTarget, so the sender is written out along
	 * with the message.
	 */
	private final TaldelorUser sender;
	private final String text;
	private final long time;

	public TaldelorMessage(long roomId, TaldelorUser sender, String text, long time) {
		this.roomId = roomId;
		this.sender = sender;
		this.text = text;
		this.time = time;
	}

	public long getRoomId() {
		return roomId;
	}

	public TaldelorUser getSender() {
		return sender;
	}

	public String getText() {
		return text;
	}

	public long getTime() {
		return time;
	}
}
