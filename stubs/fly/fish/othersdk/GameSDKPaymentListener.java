/*
 * Stand-in for the ShouMeng payment listener.
 */
package fly.fish.othersdk;

public interface GameSDKPaymentListener {
	void onPayFinished();

	void onPayCancelled();
}
