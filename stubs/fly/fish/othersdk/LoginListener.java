/*
 * Stand-in for the sign-in listener of the PPS and PaoJiao 3.5.3 channel SDKs, which share the name: each SDK calls its own methods and the others do nothing.
 */
package fly.fish.othersdk;

public abstract class LoginListener {
	public void logout() {
	}

	public void loginResult(int resultCode, GameUser gameUser) {
	}

	public void exitGame() {
	}

	public void onSuccess(UserBean user) {
	}

	public void onFailure() {
	}

	public void onCancel() {
	}
}
