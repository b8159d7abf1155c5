/*
 * Stand-in for the PaoJiao channel SDK's user keys.
 */
package fly.fish.othersdk;

public class PJUser {
	public static final String USER_ID = "user_id";
	public static final String TOKEN = "token";
}
