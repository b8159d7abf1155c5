/*
 * Stand-in for the Qike channel SDK's cancel-login listener: told when the player logs out.
 */
package fly.fish.othersdk;

public interface CancleLoginListener {
	void onCancleLoginListener();
}
