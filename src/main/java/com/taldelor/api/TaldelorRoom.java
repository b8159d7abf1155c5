package com.taldelor.api;

/**
 * A chat room, known by its id.
 */
public class TaldelorRoom extends TaldelorChatTarget {
	private static final long serialVersionUID = 1L;
	private final String name;

	public TaldelorRoom(long id, String name) {
		super(id);
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
