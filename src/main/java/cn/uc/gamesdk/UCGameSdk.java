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
 * SDK外观类：游戏和SDK交互的门面
 */
public class UCGameSdk {
    /**
     * Volatile so that a value written through access$1800 by another object is seen by threads
     * that read it later without taking a lock.
     */
    private volatile boolean sdkReady;
    /**
     * Written through access$1900. It is volatile for the same reason as sdkReady.
     */
    private volatile boolean loginPending;
    /**
     * Private, so code outside this class reads and replaces it only through access$1600 and
     * access$1700.
     */
    private ISdk sdk;
    /**
     * Set by defaultSdk. __clinit__ resets it to null during class setup, which finishes before
     * any caller can reach defaultSdk.
     */
    private static UCGameSdk instance = null;
    private static String tag = null;

    private static final String VERSION = "5.1.0";

    static {
        // Runs first in class setup, so tag and instance are assigned after it.
        fixHelper.fixfunc(new int[]{97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113,
                114, 115, 116});
        __clinit__();
    }

    /**
     * These static accessors let nested classes read and write private fields. Each setter returns
     * the value it stored so it can sit inside an expression: access$1800(owner, true) stores true
     * and yields true.
     */
    static ISdk access$1600(UCGameSdk owner) {
        return owner.sdk;
    }

    static ISdk access$1700(UCGameSdk owner, ISdk value) {
        owner.sdk = value;
        return value;
    }

    static boolean access$1800(UCGameSdk owner, boolean value) {
        owner.sdkReady = value;
        return value;
    }

    static boolean access$1900(UCGameSdk owner, boolean value) {
        owner.loginPending = value;
        return value;
    }

    static void __clinit__() {
        tag = UCGameSdk.class.getSimpleName();
        instance = null;
    }

    /**
     * Lazy singleton. The null check is repeated inside the lock so that two threads racing on the
     * first call build only one instance.
     */
    public static final UCGameSdk defaultSdk() {
        if (instance == null) {
            synchronized (UCGameSdk.class) {
                if (instance == null) {
                    instance = new UCGameSdk();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so defaultSdk is the only way to obtain an instance.
     */
    private UCGameSdk() {
        super();
    }

    /**
     * Private checks, callable only from inside this class.
     */
    private native boolean isSdkReady();

    private native boolean isListenerValid(UCCallbackListener<?> listener);

    /**
     * SDK初始化
     *
     * @param activity         调用方的Activity
     * @param logLevel         log日志级别
     * @param isDebug          是否为调试模式
     * @param gameParamInfo    游戏基本信息
     * @param callbackListener 回调监听
     */
    public native void initSdk(Activity activity, UCLogLevel logLevel,
                               boolean isDebug, GameParamInfo gameParamInfo,
                               UCCallbackListener<String> callbackListener)
            throws UCCallbackListenerNullException, UCMissActivityException;

    /**
     * The float button calls take the Activity on every call; this class keeps no Activity field.
     */
    public native void createFloatButton(Activity activity);

    public native void destoryFloatButton(Activity activity);

    /**
     * x and y are plain doubles, and no range check is made on them in Java.
     */
    public native void showFloatButton(Activity activity, double x, double y);

    public native void hideFloatButton(Activity activity);

    /**
     * 登出
     */
    public native void logout();

    /**
     * 登录
     *
     * @param callbackListener 登录回调
     */
    public native void login(UCCallbackListener<String> callbackListener)
            throws UCCallbackListenerNullException;

    /**
     * 登录2
     *
     * @param callbackListener 登录回调
     */
    public native void login(UCCallbackListener<String> callbackListener,
                             IGameUserLogin gameUserLogin, String customParams)
            throws UCCallbackListenerNullException;

    /**
     * 订阅注销事件
     *
     * @param callbackListener 注销消息通知
     */
    public native void setLogoutNotifyListener(UCCallbackListener<String> callbackListener)
            throws UCCallbackListenerNullException;

    /**
     * 支付
     *
     * @param paymentInfo      订单基本信息
     * @param callbackListener 回调监听
     */
    public native void pay(PaymentInfo paymentInfo,
                           UCCallbackListener<OrderInfo> callbackListener)
            throws UCCallbackListenerNullException;

    /**
     * 提交扩展数据
     */
    public native void submitExtendData(String dataType, JSONObject propKV);

    /**
     * 提交扩展数据
     */
    public native void submitExtendData(JSONArray subDatas);

    /**
     * 进入用户中心
     */
    public native void enterUserCenter(UCCallbackListener<String> callbackListener)
            throws UCCallbackListenerNullException;

    /**
     * 进入指定的SDK界面
     */
    public native void enterUI(String dataType, UCCallbackListener<String> callbackListener)
            throws UCCallbackListenerNullException;

    /**
     * 退出游戏
     */
    public native void exitSDK(Activity activity,
                               UCCallbackListener<String> callbackListener)
            throws UCCallbackListenerNullException, UCMissActivityException;

    /**
     * 通知区服
     */
    public native void notifyZone(String area, String ext, String credit);

    /**
     * 获取sid
     *
     * @return sid
     */
    public native String getSid();

}
