/*
 * Stand-in for the ShouMeng 2.4.6 application hook: it logs.
 */
package fly.fish.othersdk;

import android.content.Context;
import android.util.Log;

public class GameApplication {
	public static void init(Context context) {
		Log.i("GameApplication", "init " + context.getPackageName());
	}
}
