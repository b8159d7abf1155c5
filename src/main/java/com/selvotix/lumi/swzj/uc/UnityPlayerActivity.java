package com.selvotix.lumi.swzj.uc;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.ali.fixHelper;
import com.taldelor.api.TaldelorAPI;
import com.taldelor.api.TaldelorDelegate;
import com.unity3d.player.UnityPlayer;

import fly.fish.aidl.OutFace;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UnityPlayerActivity extends Activity {
    static {
        // Runs at class load, before any lifecycle callback.
        fixHelper.fixfunc(new int[]{2063, 2064, 2065, 2066, 2067, 2068, 2069, 2070, 2071, 2072, 2073, 2074, 2075, 2076,
                2077, 2078, 2079, 2080, 2081, 2082, 2083, 2084, 2085, 2086, 2087, 2088});
    }

    protected UnityPlayer mUnityPlayer;
    
    private OutFace outFace=null;
	
	private String gameid;
	private String Platform;
	private boolean hasExitBox = false;
	private boolean isinit = false;
	/**
	 * Public; SdkCallback subclasses this type.
	 */
	public OutFace.FlyFishSDK callback;
	/**
	 * These three start as empty strings, so their getters return "" before assignment. gameid and
	 * Platform start as null.
	 */
	private String cpid = "";
	private String gamekey = "";
	private String gamename = "";
	/**
	 * getActivityContext returns this field, not the activity itself, so it yields null until the
	 * field is set.
	 */
	private Activity context;
	private TaldelorAPI apiist;
	private TaldelorDelegate delegate ;
	private long roomID;
	/**
	 * This is a boxed Boolean, so it is null until set. Unboxing what getInRoom returns throws
	 * NullPointerException before the first setInRoom.
	 */
	private Boolean inRoom;
	private static int REQUEST_CODE=1001;
	private long jPushID;
	private static String LOGIN_SDK="Start";
	/**
	 * Unity appends "(Clone)" to objects instantiated from a prefab, so this matches the runtime
	 * instance, not the prefab asset.
	 */
	private static String Taldelor_SDK="AudioPrefab(Clone)";
	public native void AddLocalNotification(String contentTitle,String contentText, long interval,long JPushID);
	public native void ClearLocalNotifications();
	public native void RemoveLocalNotification(long JPushID);

	// Static accessors used by the helper classes of this activity
	static TaldelorAPI getApiist(UnityPlayerActivity activity) {
		return activity.apiist;
	}
	static String getLoginSdk() {
		return LOGIN_SDK;
	}
	static String getTaldelorSdk() {
		return Taldelor_SDK;
	}
	static Activity getActivityContext(UnityPlayerActivity activity) {
		return activity.context;
	}
	static Boolean getInRoom(UnityPlayerActivity activity) {
		return activity.inRoom;
	}
	/**
	 * Accepts null, which resets the field to its initial state.
	 */
	static void setInRoom(UnityPlayerActivity activity, Boolean inRoom) {
		activity.inRoom = inRoom;
	}
	static long getRoomId(UnityPlayerActivity activity) {
		return activity.roomID;
	}
	static String getCpid(UnityPlayerActivity activity) {
		return activity.cpid;
	}
	static String getGameid(UnityPlayerActivity activity) {
		return activity.gameid;
	}
	static String getGamekey(UnityPlayerActivity activity) {
		return activity.gamekey;
	}
	static String getGamename(UnityPlayerActivity activity) {
		return activity.gamename;
	}
	static OutFace getOutFace(UnityPlayerActivity activity) {
		return activity.outFace;
	}
	static void setIsinit(UnityPlayerActivity activity, boolean isinit) {
		activity.isinit = isinit;
	}
	static boolean getIsinit(UnityPlayerActivity activity) {
		return activity.isinit;
	}
	static void setHasExitBox(UnityPlayerActivity activity, boolean hasExitBox) {
		activity.hasExitBox = hasExitBox;
	}
	
	/**
	 * A new formatter per call means no SimpleDateFormat is shared between threads. It uses the
	 * default time zone and locale. An invalid pattern throws IllegalArgumentException and a null
	 * pattern throws NullPointerException. For example, "HH:mm" with 0 gives "00:00" when the zone
	 * is UTC.
	 */
	public static String getFormatedDateTime(String pattern, long dateTime) {
	    SimpleDateFormat sDateFormat = new SimpleDateFormat(pattern);
	    return sDateFormat.format(new Date(dateTime + 0));
	}
    @Override
    protected native void onCreate(Bundle savedInstanceState);
    @Override
    protected native void onStart();
    @Override
    protected native void onResume();
    @Override
    protected native void onPause();
    @Override
    protected native void onStop();
    @Override
    protected native void onRestart();
    @Override
    protected native void onDestroy();
    @Override
    protected native void onNewIntent(Intent intent);
	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent data);
    
    @Override
    public native boolean dispatchKeyEvent(KeyEvent event);
    protected long lastClickTime;
    protected native boolean isValidHits();
     @Override public native void onConfigurationChanged(Configuration newConfig);
    
    @Override
    public native void onWindowFocusChanged(boolean hasFocus);
	@Override
	public native boolean onTouchEvent(MotionEvent event);
	
	@Override
	public native boolean onGenericMotionEvent(MotionEvent event);
	
	@Override
	public native boolean onKeyDown(int keyCode, KeyEvent event);
	@Override
	public native boolean onKeyUp(int keyCode, KeyEvent event);
	public native void Login();
    
	public native void OutInGame(String data);
	public native void SendMessage(String message);
	
	public native void Pay(String out_trade_no, String subject, String total_fee, String notify_url, String extra);
	public native void TaldelorLogin(String roomname,String password,long roomID);
}
