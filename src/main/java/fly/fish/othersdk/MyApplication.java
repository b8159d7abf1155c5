package fly.fish.othersdk;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The app's Application; it reads the game's id and key from the manifest. The channel wrappers reach it through activity.getApplication() or
 * getAppContext() and report logins to callBackHandler (what 2) and pay results to
 * afterPayHandler (what 4).
 */
public class MyApplication extends Application {
	private static Context appContext;

	public String userToken;
	public Handler callBackHandler;
	public Handler afterPayHandler;

	@Override
	public void onCreate() {
		super.onCreate();
		appContext = this;
		callBackHandler = new Handler(Looper.getMainLooper());
		afterPayHandler = new Handler(Looper.getMainLooper());
		try {
			Bundle meta = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
			if (meta != null) {
				Constants.gameId = meta.getString("gameid", "");
				Constants.gameKey = meta.getString("gamekey", "");
			}
		} catch (PackageManager.NameNotFoundException e) {
			// the app's own package is always there
		}
	}

	/** A login (isTest 1) or a logout (isTest 2, no account) for callBackHandler, as what 2. */
	static void reportLogin(Context context, String username, String pwd, int isTest, String userToken) {
		Handler handler = ((MyApplication) context.getApplicationContext()).callBackHandler;
		if (handler != null) {
			Message msg = new Message();
			Bundle mbundle = new Bundle();
			mbundle.putString("username", username);
			mbundle.putString("pwd", pwd);
			mbundle.putInt("isTest", isTest);
			mbundle.putString("userToken", userToken);
			msg.setData(mbundle);
			msg.what = 2;
			handler.sendMessage(msg);
		}
	}

	public static Context getAppContext() {
		return appContext;
	}
}
