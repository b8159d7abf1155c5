/*
 * Stand-in for the pay listener of the PPS and PaoJiao 3.5.3 channel SDKs, which share the name: each SDK calls its own methods and the others do nothing.
 */
package fly.fish.othersdk;

public abstract class PayListener {
	public void paymentResult(int resultCode) {
	}

	public void leavePlatform() {
	}

	public void onPayCancel() {
	}

	public void onPayFailure() {
	}

	public void onPaySuccess() {
	}
}
