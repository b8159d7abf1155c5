/*
 * Stand-in for the ShouMeng 2.4.6 login data.
 */
package fly.fish.othersdk;

public class SDKLoginInfo {
	public SDKLoginInfo(String data) {
	}
}
