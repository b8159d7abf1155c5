/*
 * Stand-in for the ShouMeng signed-in user.
 */
package fly.fish.othersdk;

public class UserInfo {
	private final String id;

	public UserInfo(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
