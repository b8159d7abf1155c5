/*
 * Stand-in for the ShouMeng 2.4.6 account status.
 */
package fly.fish.othersdk;

public class ShouMengUserStatusInfo {
}
