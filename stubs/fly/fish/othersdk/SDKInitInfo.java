/*
 * Stand-in for the ShouMeng 2.4.6 init data.
 */
package fly.fish.othersdk;

public class SDKInitInfo {
	public SDKInitInfo(String gameId, String channelId, String gameKey, boolean isLandscape) {
	}
}
