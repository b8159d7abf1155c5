/*
 * Stand-in for the Qike channel SDK's cancel listener.
 */
package fly.fish.othersdk;

public interface CancleLoginListener {
	void onCancleLoginListener();
}
