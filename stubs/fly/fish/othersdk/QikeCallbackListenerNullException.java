/*
 * Stand-in for the Qike channel SDK's error on a null listener.
 */
package fly.fish.othersdk;

public class QikeCallbackListenerNullException extends Exception {
	private static final long serialVersionUID = 1L;
}
