/*
 * Stand-in for the ShouMeng 2.4.6 order user.
 */
package fly.fish.othersdk;

public class ShouMengOrderUserInfo {
}
