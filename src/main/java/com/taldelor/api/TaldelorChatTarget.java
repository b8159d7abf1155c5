package com.taldelor.api;

import java.io.Serializable;

/**
 * Someone or something a chat can be addressed to: an id and an icon.
 */
public class TaldelorChatTarget implements Serializable {
	private static final long serialVersionUID = 1L;
	private long id;
	private TaldelorMedia icon;

	public TaldelorChatTarget() {
	}

	public TaldelorChatTarget(long id) {
		this.id = id;
	}

	public long getId() {
		return id;
	}

	public TaldelorMedia getIcon() {
		return icon;
	}

	public void setIcon(TaldelorMedia icon) {
		this.icon = icon;
	}
}
