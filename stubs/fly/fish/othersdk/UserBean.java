/*
 * Stand-in for the PaoJiao 3.5.3 signed-in user.
 */
package fly.fish.othersdk;

public class UserBean {
	private final String token;

	public UserBean(String token) {
		this.token = token;
	}

	public String getToken() {
		return token;
	}
}
