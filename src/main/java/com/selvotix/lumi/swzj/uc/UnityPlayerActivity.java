/*
 * Hosts the Unity player and ties the game to two SDKs: OutFace for login, pay and exit, and
 * TaldelorAPI for chat. The public methods take game requests: SDK calls are posted to the UI
 * thread, and chat calls go through one background executor. Results flow back to Unity through
 * SdkCallback, ActionCallback and TaldelorListener, which reach this activity's private state
 * through the static accessors. onCreate must run first, because it builds outFace, callback and
 * apiist, which the other methods use without null checks.
 */
package com.selvotix.lumi.swzj.uc;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.ali.fixHelper;
import com.taldelor.api.TaldelorAPI;
import com.taldelor.api.TaldelorDelegate;
import com.taldelor.api.TaldelorTimeUtil;
import com.unity3d.player.UnityPlayer;

import fly.fish.aidl.OutFace;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UnityPlayerActivity extends Activity {
    static {
        fixHelper.fixfunc(new int[]{2063, 2064, 2065, 2066, 2067, 2068, 2069, 2070, 2071, 2072, 2073, 2074, 2075, 2076,
                2077, 2078, 2079, 2080, 2081, 2082, 2083, 2084, 2085, 2086, 2087, 2088});
    }

    protected UnityPlayer mUnityPlayer;
    
    private OutFace outFace=null;
	
	/**
	 * Unlike cpid, gamekey and gamename, this is read with no default, so it is null when the
	 * meta-data lacks the key.
	 */
	private String gameid;
	private String Platform;
	/**
	 * True while the exit dialog is showing; onKeyDown sets it, and either dialog button clears
	 * it.
	 */
	private boolean hasExitBox = false;
	/**
	 * Set by SdkCallback.initback when the status is "0"; it is read only through getIsinit.
	 */
	private boolean isinit = false;
	/**
	 * Pay also calls this directly to report orders it rejects.
	 */
	public OutFace.FlyFishSDK callback;
	/**
	 * Empty-string defaults that onCreate keeps when the manifest meta-data lacks the key.
	 */
	private String cpid = "";
	private String gamekey = "";
	private String gamename = "";
	private Activity context;
	private TaldelorAPI apiist;
	private TaldelorDelegate delegate ;
	/**
	 * Set by TaldelorLogin before it queues a LoginTask, which reads the value on the executor
	 * thread.
	 */
	private long roomID;
	/**
	 * null until the first LoginTask finishes, then true or false.
	 */
	private Boolean inRoom;
	private static int REQUEST_CODE=1001;
	private long jPushID;
	/**
	 * Names of the Unity objects that receive the SDK and chat callbacks through UnitySendMessage.
	 */
	private static String LOGIN_SDK="Start";
	private static String Taldelor_SDK="AudioPrefab(Clone)";
	/**
	 * Channel id, created on Android O and later in AddLocalNotification.
	 */
	private static final String NOTIFICATION_CHANNEL = "local";
	/**
	 * Pending alarms keyed by notification id; an entry leaves when its alarm fires or is
	 * cancelled, so the map holds only alarms that have not run.
	 */
	private final Map<Long, AlarmManager.OnAlarmListener> alarms = new HashMap<Long, AlarmManager.OnAlarmListener>();
	/** Runs the chat calls one at a time, in the order the game makes them. */
	private final ExecutorService chat = Executors.newSingleThreadExecutor();

	/**
	 * Shows the notification interval seconds from now, under JPushID; a notification already
	 * set under that id is replaced.
	 */
	public void AddLocalNotification(final String contentTitle, final String contentText, long interval, final long JPushID) {
		// Goes through RemoveLocalNotification, which also cancels a notification already showing
		// under this id.
		RemoveLocalNotification(JPushID);
		final NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		// Channels exist only from Android O; creating a channel with an existing id again does
		// not add a second one.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			manager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL,
					getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
		}
		// Seconds to milliseconds: an interval of 90 fires 90000 ms after the current elapsed
		// realtime, a clock that counts deep sleep and ignores wall-clock changes.
		final long delay = interval * 1000L;
		AlarmManager.OnAlarmListener alarm = new AlarmManager.OnAlarmListener() {
			@Override
			public void onAlarm() {
				// Drops its own entry, so ClearLocalNotifications does not try to cancel an alarm
				// that has already run.
				alarms.remove(JPushID);
				Intent open = new Intent(UnityPlayerActivity.this, UnityPlayerActivity.class);
				Notification notification = new Notification.Builder(UnityPlayerActivity.this, NOTIFICATION_CHANNEL)
						.setSmallIcon(R.drawable.app_icon)
						.setContentTitle(contentTitle)
						.setContentText(contentText)
						.setWhen(TaldelorTimeUtil.currentTimeMillis())
						.setAutoCancel(true)
						.setContentIntent(PendingIntent.getActivity(UnityPlayerActivity.this, (int) JPushID, open,
								PendingIntent.FLAG_IMMUTABLE))
						.build();
				// (int) JPushID serves as both the notification id and the PendingIntent request
				// code; ids that differ only above 32 bits collide, e.g. 1 and 4294967297 both
				// become 1.
				manager.notify((int) JPushID, notification);
			}
		};
		// Kept so that a later RemoveLocalNotification or ClearLocalNotifications can cancel this
		// alarm; the "local:" tag only labels it for the system.
		alarms.put(JPushID, alarm);
		((AlarmManager) getSystemService(ALARM_SERVICE)).set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
				SystemClock.elapsedRealtime() + delay, "local:" + JPushID, alarm, null);
	}
	/**
	 * Cancels every alarm still pending, then removes every notification the app is showing,
	 * including ones posted elsewhere.
	 */
	public void ClearLocalNotifications() {
		AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		for (AlarmManager.OnAlarmListener alarm : alarms.values()) {
			alarmManager.cancel(alarm);
		}
		alarms.clear();
		((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancelAll();
	}
	/**
	 * An id with no pending alarm still cancels a showing notification with that int id.
	 */
	public void RemoveLocalNotification(long JPushID) {
		AlarmManager.OnAlarmListener alarm = alarms.remove(JPushID);
		if (alarm != null) {
			((AlarmManager) getSystemService(ALARM_SERVICE)).cancel(alarm);
		}
		((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel((int) JPushID);
	}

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
	 * Formats in the device's default locale and time zone; an invalid pattern throws
	 * IllegalArgumentException.
	 */
	public static String getFormatedDateTime(String pattern, long dateTime) {
	    return new SimpleDateFormat(pattern).format(new Date(dateTime));
	}
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView below, after which requesting a window feature throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        context = this;
        getWindow().setFormat(PixelFormat.RGBX_8888);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
        // Reads the four OutFace settings from the application's manifest meta-data; missing keys
        // keep the defaults above.
        try {
            Bundle meta = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (meta != null) {
                gameid = meta.getString("gameid");
                cpid = meta.getString("cpid", cpid);
                gamekey = meta.getString("gamekey", gamekey);
                gamename = meta.getString("gamename", gamename);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // the app's own package is always there
        }
        // SdkCallback is registered with outFace before init runs; ActionCallback, passed to init,
        // receives the action results.
        callback = new SdkCallback(this);
        outFace = OutFace.getInstance(this);
        outFace.callBack(callback, gamekey);
        outFace.init(cpid, gameid, gamekey, gamename, new ActionCallback(this));
        delegate = new TaldelorListener(this);
        apiist = new TaldelorAPI(this, delegate);
        // Syncs TaldelorTimeUtil's clock; AddLocalNotification later stamps notifications with its
        // currentTimeMillis.
        TaldelorTimeUtil.syncTime();
    }
    @Override
    protected void onStart() {
        super.onStart();
        mUnityPlayer.start();
    }
    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
        outFace.outOnResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
        outFace.outOnPause(this);
    }
    @Override
    protected void onStop() {
        super.onStop();
        mUnityPlayer.stop();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
    }
    @Override
    protected void onDestroy() {
        // shutdown lets chat tasks already queued finish but refuses new ones: SendMessage or
        // TaldelorLogin after this throws RejectedExecutionException.
        chat.shutdown();
        apiist.logout();
        outFace.outOnDestroy(this);
        mUnityPlayer.quit();
        super.onDestroy();
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent now returns this new intent instead of the one the activity was launched with.
        setIntent(intent);
        mUnityPlayer.newIntent(intent);
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		outFace.outActivityResult(this, requestCode, resultCode, data);
	}
    
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // ACTION_MULTIPLE events, repeated keys or character strings, go straight to the player;
        // the rest take the normal path to onKeyDown and onKeyUp.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
            return mUnityPlayer.injectEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }
    /**
     * Uptime of the last hit counted; 0 means no hit yet.
     */
    protected long lastClickTime;
    /**
     * False for a second hit within a second of the last one counted.
     */
    protected boolean isValidHits() {
        long now = SystemClock.uptimeMillis();
        // E.g. last 5000, now 5600: 600 < 1000 gives false and lastClickTime stays 5000, so at
        // 6100 the hit counts and the time becomes 6100. A rejected hit does not restart the
        // window.
        if (lastClickTime != 0 && now - lastClickTime < 1000) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
     @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return mUnityPlayer.injectEvent(event);
	}
	
	@Override
	public boolean onGenericMotionEvent(MotionEvent event) {
		return mUnityPlayer.injectEvent(event);
	}
	
	/**
	 * Back asks whether to quit, once: a second back while the box is up, or within a second, is
	 * dropped. Every other key goes to the player.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return mUnityPlayer.injectEvent(event);
		}
		// Short-circuit: isValidHits runs only while no box is up, so presses during the dialog
		// leave lastClickTime alone.
		if (!hasExitBox && isValidHits()) {
			setHasExitBox(this, true);
			// Not cancelable: only OK or Cancel closes it, and each listener clears hasExitBox.
			new AlertDialog.Builder(this)
					.setTitle(R.string.app_name)
					.setCancelable(false)
					.setPositiveButton(android.R.string.ok, new ExitConfirmListener(this))
					.setNegativeButton(android.R.string.cancel, new ExitCancelListener(this))
					.show();
		}
		// Back is consumed even when dropped, so the framework's own back handling never finishes
		// the activity.
		return true;
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The back key-up is consumed too; passing it on could start the default back handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return mUnityPlayer.injectEvent(event);
	}
	/**
	 * Login, OutInGame and Pay post to the UI thread, so they can be called from any thread.
	 */
	public void Login() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				outFace.login(UnityPlayerActivity.this, gamekey);
			}
		});
	}
    
	public void OutInGame(final String data) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				outFace.outInGame(data);
			}
		});
	}
	/**
	 * Queued behind any pending LoginTask, so a message sent right after TaldelorLogin waits for
	 * it and goes out only if that login entered the room.
	 */
	public void SendMessage(String message) {
		chat.execute(new SendMessageTask(this, message));
	}
	
	/**
	 * An order with no trade number or no amount is not sent: the game hears of it as an unpaid
	 * payback.
	 */
	public void Pay(final String out_trade_no, final String subject, final String total_fee, final String notify_url,
			final String extra) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// E.g. an empty out_trade_no or a null total_fee gives payback(out_trade_no,
				// total_fee, "0", extra, subject, ""): subject fills the base argument and time is
				// empty.
				if (TextUtils.isEmpty(out_trade_no) || TextUtils.isEmpty(total_fee)) {
					callback.payback(out_trade_no, total_fee, "0", extra, subject, "");
					return;
				}
				outFace.pay(UnityPlayerActivity.this, out_trade_no, subject, total_fee, notify_url, extra, gamekey);
			}
		});
	}
	public void TaldelorLogin(String roomname,String password,long roomID) {
		// Read by LoginTask only when it runs, so a second call made before the first task runs
		// replaces the id for both tasks.
		this.roomID = roomID;
		chat.execute(new LoginTask(this, roomname, password));
	}
}
