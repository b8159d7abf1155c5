/*
 * Stand-in for the SeaHorse login cancel listener.
 */
package fly.fish.othersdk;

public interface OnLoginCancelListener {
	void onLoginCancel(int code);
}
