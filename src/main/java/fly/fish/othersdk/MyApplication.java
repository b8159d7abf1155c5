package fly.fish.othersdk;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The app's Application. The channel wrappers reach it through activity.getApplication() or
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
	}

	public static Context getAppContext() {
		return appContext;
	}
}
