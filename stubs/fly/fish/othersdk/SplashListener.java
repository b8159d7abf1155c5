/*
 * Stand-in for the PaoJiao 3.5.3 splash listener.
 */
package fly.fish.othersdk;

public interface SplashListener {
	void onSplashComplete();
}
