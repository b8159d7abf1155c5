/*
 * Stand-in for the FlyFish SDK's action listener: the SDK reports an action id and whether it
 * succeeded.
 */
package fly.fish.aidl;

public interface CallBackListener {
	void callback(int action, boolean ret);
}
