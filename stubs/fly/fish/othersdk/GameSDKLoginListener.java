/*
 * Stand-in for the ShouMeng sign-in listener.
 */
package fly.fish.othersdk;

public interface GameSDKLoginListener {
	void onLoginSuccess(UserInfo info);

	void onLoginCancelled();
}
