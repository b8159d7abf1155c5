/*
 * Stand-in for the JPush client's activity hooks: it logs them.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.util.Log;

public class JPushInterface {
	public static void onResume(Activity activity) {
		Log.i("JPushInterface", "resume");
	}

	public static void onPause(Activity activity) {
		Log.i("JPushInterface", "pause");
	}
}
