/*
 * Stand-in for the SeaHorse update listener.
 */
package fly.fish.othersdk;

public interface OnCheckUpdateListener {
	void onCheckUpdateSuccess(boolean hasUpdate, boolean forceUpdate, boolean hasPatch);

	void onCheckUpdateFail(ZHErrorInfo errorInfo);
}
