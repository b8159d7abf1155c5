/*
 * Stand-in for the Qike channel SDK's listener.
 */
package fly.fish.othersdk;

public interface QikeCallbackListener<T> {
	void callback(int statusCode, T data);
}
