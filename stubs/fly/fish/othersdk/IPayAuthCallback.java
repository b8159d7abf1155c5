/*
 * Stand-in for the iApppay sign-in callback.
 */
package fly.fish.othersdk;

public interface IPayAuthCallback {
	void onSuccess(String data);

	void onFail(String data);

	void onCancel();
}
