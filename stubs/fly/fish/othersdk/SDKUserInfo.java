/*
 * Stand-in for the ShouMeng 2.4.6 user.
 */
package fly.fish.othersdk;

public class SDKUserInfo {
	private final String userId;
	private final String userName;

	public SDKUserInfo(String userId, String userName) {
		this.userId = userId;
		this.userName = userName;
	}

	public String getUserID() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}
}
