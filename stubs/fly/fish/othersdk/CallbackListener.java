/*
 * Stand-in for the PaoJiao channel SDK's listener: each call has a no-op default.
 */
package fly.fish.othersdk;

import android.os.Bundle;

public abstract class CallbackListener {
	public void onError(Throwable error) {
	}

	public void onError(PJError error) {
	}

	public void onLoginSuccess(Bundle bundle) {
	}

	public void onPaymentCancel(Bundle bundle) {
	}

	public void onPaymentSuccess(String result) {
	}
}
