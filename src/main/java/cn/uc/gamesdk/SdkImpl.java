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

    @Override
    public native void createFloatButton(Activity activity);

    @Override
    public native void destoryFloatButton(Activity activity);

    @Override
    public native void enterUI(String dataType, UCCallbackListener<String> listener) throws UCCallbackListenerNullException;

    @Override
    public native void enterUserCenter(UCCallbackListener<String> listener) throws UCCallbackListenerNullException;

    /**
     * Declares both exceptions, as UCGameSdk.exitSDK does, so every caller must handle them.
     */
    @Override
    public native void exitSDK(Activity activity, UCCallbackListener<String> listener) throws UCCallbackListenerNullException, UCMissActivityException;

    @Override
    public native String getSid();

    @Override
    public native void hideFloatButton(Activity activity);

    /**
     * Unlike UCGameSdk.initSdk, this takes a version string before the listener and declares no
     * checked exceptions.
     */
    @Override
    public native void init(Activity activity, UCLogLevel logLevel, boolean debug, GameParamInfo gameParamInfo, String version, UCCallbackListener<String> listener);

    @Override
    public native void login(UCCallbackListener<String> listener) throws UCCallbackListenerNullException;

    /**
     * The second login form adds an IGameUserLogin and a customParams string to the listener.
     */
    @Override
    public native void login(UCCallbackListener<String> listener, IGameUserLogin gameUserLogin, String customParams) throws UCCallbackListenerNullException;

    @Override
    public native void logout();

    @Override
    public native void notifyZone(String area, String ext, String credit);

    @Override
    public native void pay(PaymentInfo paymentInfo, UCCallbackListener<OrderInfo> listener) throws UCCallbackListenerNullException;

    @Override
    public native void setLogoutNotifyListener(UCCallbackListener<String> listener) throws UCCallbackListenerNullException;

    @Override
    public native void showFloatButton(Activity activity, double x, double y);

    /**
     * There are two forms. One takes a single entry as a type name with a JSONObject. The other
     * takes a batch as a JSONArray.
     */
    @Override
    public native void submitExtendData(String dataType, JSONObject data);

    @Override
    public native void submitExtendData(JSONArray data);
}
