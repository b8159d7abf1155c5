/*
 * Stand-in for the PPS channel SDK's signed-in user.
 */
package fly.fish.othersdk;

public class GameUser {
	public String session;
}
