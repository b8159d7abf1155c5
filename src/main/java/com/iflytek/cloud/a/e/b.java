package com.iflytek.cloud.a.e;

/**
 * One session with the speech engine for evaluation or grammar building.
 */
public abstract class b {
	/** Where the engine's session stands. */
	public enum a {
		INIT, RUNNING, RESULT, END
	}

	protected String a_id;
}
