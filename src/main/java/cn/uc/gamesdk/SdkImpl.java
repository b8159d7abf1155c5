package cn.uc.gamesdk;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.uc.gamesdk.activity.ProxyActivity;
import cn.uc.gamesdk.activity.ProxyBridge;
import cn.uc.gamesdk.callback.GameUserLoginResult;

import cn.uc.gamesdk.callback.IGameUserLogin;
import cn.uc.gamesdk.exception.UCCallbackListenerNullException;
import cn.uc.gamesdk.exception.UCMissActivityException;
import cn.uc.gamesdk.open.GameParamInfo;
import cn.uc.gamesdk.open.OrderInfo;
import cn.uc.gamesdk.open.PaymentInfo;
import cn.uc.gamesdk.log.LogRecorder;
import cn.uc.gamesdk.open.UCCallbackListener;
import cn.uc.gamesdk.open.UCGameSdkStatusCode;
import cn.uc.gamesdk.open.UCLogLevel;
import cn.uc.gamesdk.open.UCOrientation;
import cn.uc.gamesdk.sdklog.SdkLogger;

import com.ali.fixHelper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * ISdk implementation. Its methods match the public calls on UCGameSdk by name and parameters,
 * except init. init takes a version string, and its name differs from initSdk.
 */
public class SdkImpl implements ISdk {
    static {
        fixHelper.fixfunc(new int[]{2790, 2791, 2792, 2793, 2794, 2795, 2796, 2797, 2798, 2799, 2800, 2801, 2802, 2803,
                2804, 2805, 2806, 2807});
    }

    public SdkImpl() {
        super();
    }

    /** Names the SDK screen asked for: the screens' plug-in, which ProxyActivity runs, shows it. */
    public static final String EXTRA_UI = "ui";
    private static final String SCREENS_PLUGIN = "cn.uc.gamesdk.plugin.SdkScreens";
    private static final String UI_USER_CENTER = "user_center";
    private static final String SEPARATOR = "|";

    private Activity activity;
    private String sid;
    private UCCallbackListener<String> logoutListener;
    private ImageView floatButton;
    private UCLogLevel logLevel;
    private int orientation;

    /** These lines are DEBUG ones: written only when init asked for that level. */
    private void log(String action, String data) {
        LogRecorder recorder = SdkLogger.getLogRecorder();
        if (recorder != null && logLevel == UCLogLevel.DEBUG) {
            recorder.d("SdkImpl", action, data);
        }
    }

    private static void require(Object listener) throws UCCallbackListenerNullException {
        if (listener == null) {
            throw new UCCallbackListenerNullException("callbackListener is null");
        }
    }

    /** Shows the app's banner as a button over the activity; a tap opens the user center. */
    @Override
    public void createFloatButton(final Activity activity) {
        if (floatButton != null || activity == null) {
            return;
        }
        floatButton = new ImageView(activity);
        floatButton.setImageResource(ResourceIds.DrawableIds.appBanner);
        floatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUi(UI_USER_CENTER);
            }
        });
        activity.addContentView(floatButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void destoryFloatButton(Activity activity) {
        if (floatButton != null) {
            ((ViewGroup) floatButton.getParent()).removeView(floatButton);
            floatButton = null;
        }
    }

    @Override
    public void enterUI(String dataType, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
        require(listener);
        if (!UCServer.isOnline(sid)) {
            listener.callback(UCGameSdkStatusCode.NO_LOGIN, null);
            return;
        }
        openUi(dataType);
        listener.callback(UCGameSdkStatusCode.SDK_OPEN, dataType);
    }

    private void openUi(String dataType) {
        activity.startActivity(new Intent(activity, ProxyActivity.class).putExtra(EXTRA_UI, dataType)
                .putExtra(ProxyBridge.EXTRA_CLASS_NAME, SCREENS_PLUGIN).putExtra(ProxyActivity.EXTRA_ORIENTATION, orientation));
    }

    @Override
    public void enterUserCenter(UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
        enterUI(UI_USER_CENTER, listener);
    }

    /**
     * Declares both exceptions, as UCGameSdk.exitSDK does, so every caller must handle them.
     * The player leaves: the float button goes and the game hears SDK_EXIT.
     */
    @Override
    public void exitSDK(Activity activity, UCCallbackListener<String> listener) throws UCCallbackListenerNullException, UCMissActivityException {
        require(listener);
        if (activity == null) {
            throw new UCMissActivityException("activity is null");
        }
        destoryFloatButton(activity);
        log("exit", sid);
        listener.callback(UCGameSdkStatusCode.SDK_EXIT, null);
    }

    @Override
    public String getSid() {
        return sid;
    }

    @Override
    public void hideFloatButton(Activity activity) {
        if (floatButton != null) {
            floatButton.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike UCGameSdk.initSdk, this takes a version string before the listener and declares no
     * checked exceptions.
     * A game the server doesn't know fails with INIT_FAIL.
     */
    @Override
    public void init(Activity activity, UCLogLevel logLevel, boolean debug, GameParamInfo gameParamInfo, String version, UCCallbackListener<String> listener) {
        this.activity = activity;
        this.logLevel = logLevel;
        if (gameParamInfo == null || !UCServer.init(gameParamInfo.getGameId(), gameParamInfo.getCpId())) {
            log("init", "fail");
            listener.callback(UCGameSdkStatusCode.INIT_FAIL, null);
            return;
        }
        orientation = gameParamInfo.getOrientation() == UCOrientation.PORTRAIT ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        log("init", version + " " + logLevel + " " + debug);
        listener.callback(UCGameSdkStatusCode.SUCCESS, version);
    }

    private String[] account() {
        String device = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        return UCServer.guestAccount(device == null ? activity.getPackageName() : device);
    }

    /** Signs in the device's account; the sid comes back. */
    @Override
    public void login(UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
        require(listener);
        sid = UCServer.login(account()[0]);
        log("login", sid);
        listener.callback(UCGameSdkStatusCode.SUCCESS, sid);
    }

    /**
     * The second login form adds an IGameUserLogin and a customParams string to the listener.
     * The game checks the account itself, and the sid it answers is the session's: one with no
     * sid fails.
     */
    @Override
    public void login(UCCallbackListener<String> listener, IGameUserLogin gameUserLogin, String customParams) throws UCCallbackListenerNullException {
        require(listener);
        if (gameUserLogin == null) {
            login(listener);
            return;
        }
        String[] account = account();
        GameUserLoginResult result = gameUserLogin.process(account[0], account[1]);
        if (result == null || result.getLoginResult() != UCGameSdkStatusCode.SUCCESS || TextUtils.isEmpty(result.getSid())) {
            listener.callback(UCGameSdkStatusCode.LOGIN_GAME_USER_AUTH_FAIL, null);
            return;
        }
        sid = UCServer.login(account[0], result.getSid());
        log("login", sid + " " + customParams);
        listener.callback(UCGameSdkStatusCode.SUCCESS, sid);
    }

    /** Ends the session; a logout listener hears of it. */
    @Override
    public void logout() {
        if (sid == null) {
            return;
        }
        UCServer.logout(sid);
        log("logout", sid);
        sid = null;
        if (logoutListener != null) {
            logoutListener.callback(UCGameSdkStatusCode.SUCCESS, null);
        }
    }

    @Override
    public void notifyZone(String area, String ext, String credit) {
        if (sid != null) {
            UCServer.report(sid, area + SEPARATOR + ext + SEPARATOR + credit);
        }
    }

    /**
     * Orders the amount; not signed in is NO_LOGIN, an order the server refuses FAIL with no
     * order, and an unpaid order FAIL with its OrderInfo.
     */
    @Override
    public void pay(PaymentInfo paymentInfo, UCCallbackListener<OrderInfo> listener) throws UCCallbackListenerNullException {
        require(listener);
        if (!UCServer.isOnline(sid)) {
            listener.callback(UCGameSdkStatusCode.NO_LOGIN, null);
            return;
        }
        String orderId = UCServer.order(sid, paymentInfo.getAmount());
        if (orderId == null) {
            listener.callback(UCGameSdkStatusCode.FAIL, null);
            return;
        }
        OrderInfo order = new OrderInfo();
        order.setOrderId(orderId);
        order.setOrderAmount(paymentInfo.getAmount());
        log("pay", orderId + " " + paymentInfo.getTransactionNumCP());
        listener.callback(UCServer.isPaid(orderId) ? UCGameSdkStatusCode.SUCCESS : UCGameSdkStatusCode.FAIL, order);
    }

    @Override
    public void setLogoutNotifyListener(UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
        require(listener);
        logoutListener = listener;
    }

    /** Puts the button at (x, y) in pixels and shows it. */
    @Override
    public void showFloatButton(Activity activity, double x, double y) {
        if (floatButton != null) {
            floatButton.setX((float) x);
            floatButton.setY((float) y);
            floatButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * There are two forms. One takes a single entry as a type name with a JSONObject. The other
     * takes a batch as a JSONArray.
     */
    @Override
    public void submitExtendData(String dataType, JSONObject data) {
        if (sid != null && data != null) {
            UCServer.report(sid, dataType + SEPARATOR + data);
        }
    }

    /** Each entry of the batch is {"dataType": ..., "data": {...}}. */
    @Override
    public void submitExtendData(JSONArray data) {
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject entry = data.optJSONObject(i);
            if (entry != null) {
                submitExtendData(entry.optString("dataType"), entry.optJSONObject("data"));
            }
        }
    }
}
