/*
 * Stand-in for the SeaHorse channel SDK's sign-in listener.
 */
package unnamed;

public interface OnLoginListener {
	void onLoginSuccess();

	void onSwitchAccount(int accountType);
}
