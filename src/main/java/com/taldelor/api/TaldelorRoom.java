package com.taldelor.api;

/**
 * A chat room, known by its id.
 */
public class TaldelorRoom extends TaldelorChatTarget {
	private static final long serialVersionUID = 1L;

	public TaldelorRoom(long id) {
		super(id);
	}
}
