/*
 * Stand-in for the SeaHorse pay cancel listener.
 */
package fly.fish.othersdk;

public interface OnPayCancelListener {
	void onPayCancel(int payCode);
}
