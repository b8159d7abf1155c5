/*
 * Stand-in for the PPS channel SDK's result codes.
 */
package fly.fish.othersdk;

public class GameSDKResultCode {
	public static final int SUCCESS = 0;
}
