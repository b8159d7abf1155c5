/*
 * Stand-in for the PaoJiao 3.5.3 logout listener.
 */
package fly.fish.othersdk;

public interface LogoutListener {
	void onLogout();
}
