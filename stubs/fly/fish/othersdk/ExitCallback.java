/*
 * Stand-in for the ShouMeng 2.4.6 exit callback.
 */
package fly.fish.othersdk;

public interface ExitCallback {
	void onExit();

	void onCancel();
}
