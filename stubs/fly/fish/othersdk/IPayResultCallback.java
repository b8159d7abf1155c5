/*
 * Stand-in for the iApppay payment callback.
 */
package fly.fish.othersdk;

public interface IPayResultCallback {
	void onPayResult(int resultCode, String signvalue, String resultInfo);
}
