/*
 * Stand-in for the PPS channel SDK's init callback.
 */
package fly.fish.othersdk;

public interface GamePlatformInitListener {
	void onSuccess();

	void onFail(String message);
}
