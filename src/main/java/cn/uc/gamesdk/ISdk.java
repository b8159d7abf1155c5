/*
 * Declares the operations of the game SDK: init, login and logout, payment, extended data, SDK
 * screens, exit, zone notice, the session id and a floating button. Most results come back through
 * a UCCallbackListener argument.
 */
package cn.uc.gamesdk;

import android.app.Activity;

import cn.uc.gamesdk.callback.IGameUserLogin;
import cn.uc.gamesdk.exception.UCCallbackListenerNullException;
import cn.uc.gamesdk.exception.UCMissActivityException;
import cn.uc.gamesdk.open.GameParamInfo;
import cn.uc.gamesdk.open.OrderInfo;
import cn.uc.gamesdk.open.PaymentInfo;
import cn.uc.gamesdk.open.UCCallbackListener;
import cn.uc.gamesdk.open.UCLogLevel;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What UCGameSdk hands its calls on to, once its own checks pass.
 */
public interface ISdk {
    /**
     * Init is the only method here that takes a listener but declares no
     * UCCallbackListenerNullException.
     */
    void init(Activity activity, UCLogLevel logLevel, boolean debug, GameParamInfo gameParamInfo, String version,
            UCCallbackListener<String> listener);

    void login(UCCallbackListener<String> listener) throws UCCallbackListenerNullException;

    /**
     * This overload adds an IGameUserLogin, which answers a game's own name and password, and a
     * custom parameter string.
     */
    void login(UCCallbackListener<String> listener, IGameUserLogin gameUserLogin, String customParams)
            throws UCCallbackListenerNullException;

    void logout();

    void setLogoutNotifyListener(UCCallbackListener<String> listener) throws UCCallbackListenerNullException;

    /**
     * Pay's listener gets an OrderInfo. Every other listener here gets a String.
     */
    void pay(PaymentInfo paymentInfo, UCCallbackListener<OrderInfo> listener) throws UCCallbackListenerNullException;

    /**
     * A single record with its type. The overload below takes a JSONArray instead.
     */
    void submitExtendData(String dataType, JSONObject data);

    void submitExtendData(JSONArray data);

    void enterUserCenter(UCCallbackListener<String> listener) throws UCCallbackListenerNullException;

    void enterUI(String dataType, UCCallbackListener<String> listener) throws UCCallbackListenerNullException;

    /**
     * ExitSDK is the only method that declares UCMissActivityException.
     */
    void exitSDK(Activity activity, UCCallbackListener<String> listener)
            throws UCCallbackListenerNullException, UCMissActivityException;

    void notifyZone(String area, String ext, String credit);

    String getSid();

    void createFloatButton(Activity activity);

    void destoryFloatButton(Activity activity);

    /**
     * The position is given as doubles, not as pixel ints.
     */
    void showFloatButton(Activity activity, double x, double y);

    void hideFloatButton(Activity activity);
}
