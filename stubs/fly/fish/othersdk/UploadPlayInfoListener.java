/*
 * Stand-in for the PaoJiao 3.5.3 upload listener.
 */
package fly.fish.othersdk;

public interface UploadPlayInfoListener {
	void onSuccess(String s);

	void onFailure(String s);
}
