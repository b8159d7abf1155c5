/*
 * Checked exception with no fields of its own; its four constructors pass message, cause or both
 * straight to Exception, so callers must catch or declare it.
 */
package cn.uc.gamesdk.exception;

public class UCCallbackListenerNullException extends Exception {

	private static final long serialVersionUID = 2730064570783636270L;

	public UCCallbackListenerNullException() {
		super();
	}

	public UCCallbackListenerNullException(String detailMessage) {
		super(detailMessage);
	}

	public UCCallbackListenerNullException(String detailMessage,
			Throwable throwable) {
		super(detailMessage, throwable);
	}

	public UCCallbackListenerNullException(Throwable throwable) {
		super(throwable);
	}
}
