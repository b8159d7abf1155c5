package cn.uc.gamesdk;

import android.app.Activity;

import cn.uc.gamesdk.callback.IGameUserLogin;
import cn.uc.gamesdk.exception.UCCallbackListenerNullException;
import cn.uc.gamesdk.exception.UCMissActivityException;
import cn.uc.gamesdk.loader.SdkLoader;
import cn.uc.gamesdk.open.GameParamInfo;
import cn.uc.gamesdk.open.OrderInfo;
import cn.uc.gamesdk.open.PaymentInfo;
import cn.uc.gamesdk.open.UCCallbackListener;
import cn.uc.gamesdk.open.UCGameSdkStatusCode;
import cn.uc.gamesdk.open.UCLogLevel;
import cn.uc.gamesdk.sdklog.SdkLogger;

import com.ali.fixHelper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * SDK外观类：游戏和SDK交互的门面
 */
public class UCGameSdk {
    /**
     * Volatile so that a value written through setSdkReady by another object is seen by threads
     * that read it later without taking a lock.
     */
    private volatile boolean sdkReady;
    /**
     * Written through setLoginPending. It is volatile for the same reason as sdkReady.
     */
    private volatile boolean loginPending;
    /**
     * Private, so code outside this class reads and replaces it only through getSdk and setSdk.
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
     * the value it stored so it can sit inside an expression: setSdkReady(owner, true) stores true
     * and yields true.
     */
    static ISdk getSdk(UCGameSdk owner) {
        return owner.sdk;
    }

    static ISdk setSdk(UCGameSdk owner, ISdk value) {
        owner.sdk = value;
        return value;
    }

    static boolean setSdkReady(UCGameSdk owner, boolean value) {
        owner.sdkReady = value;
        return value;
    }

    static boolean setLoginPending(UCGameSdk owner, boolean value) {
        owner.loginPending = value;
        return value;
    }

    static String getVersion() {
        return VERSION;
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
    private boolean isSdkReady() {
        return sdkReady && sdk != null;
    }

    private boolean isListenerValid(UCCallbackListener<?> listener) {
        return listener != null;
    }

    private void requireListener(UCCallbackListener<?> listener) throws UCCallbackListenerNullException {
        if (!isListenerValid(listener)) {
            throw new UCCallbackListenerNullException("callbackListener is null");
        }
    }

    /** Checks the listener; before init it hears NO_INIT, and false comes back. */
    private boolean readyFor(UCCallbackListener<?> listener) throws UCCallbackListenerNullException {
        requireListener(listener);
        if (!isSdkReady()) {
            listener.callback(UCGameSdkStatusCode.NO_INIT, null);
            return false;
        }
        return true;
    }

    /**
     * SDK初始化
     * Checks the listener and the activity, then loads the SDK on the activity's UI thread; the
     * listener hears the result.
     *
     * @param activity         调用方的Activity
     * @param logLevel         log日志级别
     * @param isDebug          是否为调试模式
     * @param gameParamInfo    游戏基本信息
     * @param callbackListener 回调监听
     */
    public void initSdk(Activity activity, UCLogLevel logLevel,
                               boolean isDebug, GameParamInfo gameParamInfo,
                               UCCallbackListener<String> callbackListener)
            throws UCCallbackListenerNullException, UCMissActivityException {
        requireListener(callbackListener);
        if (activity == null) {
            throw new UCMissActivityException("activity is null");
        }
        sdkReady = false;
        activity.runOnUiThread(new InitTask(this, callbackListener, activity, logLevel, isDebug, gameParamInfo));
    }

    /**
     * The float button calls take the Activity on every call; this class keeps no Activity field.
     */
    public void createFloatButton(Activity activity) {
        if (isSdkReady()) {
            sdk.createFloatButton(activity);
        }
    }

    public void destoryFloatButton(Activity activity) {
        if (isSdkReady()) {
            sdk.destoryFloatButton(activity);
        }
    }

    /**
     * x and y are plain doubles, and no range check is made on them in Java.
     */
    public void showFloatButton(Activity activity, double x, double y) {
        if (isSdkReady()) {
            sdk.showFloatButton(activity, x, y);
        }
    }

    public void hideFloatButton(Activity activity) {
        if (isSdkReady()) {
            sdk.hideFloatButton(activity);
        }
    }

    /**
     * 登出
     */
    public void logout() {
        if (isSdkReady()) {
            sdk.logout();
        }
    }

    /**
     * 登录
     * Before init the listener hears NO_INIT.
     *
     * @param callbackListener 登录回调
     */
    public void login(UCCallbackListener<String> callbackListener)
            throws UCCallbackListenerNullException {
        if (readyFor(callbackListener)) {
            sdk.login(callbackListener);
        }
    }

    /**
     * 登录2
     *
     * @param callbackListener 登录回调
     */
    public void login(UCCallbackListener<String> callbackListener,
                             IGameUserLogin gameUserLogin, String customParams)
            throws UCCallbackListenerNullException {
        if (readyFor(callbackListener)) {
            sdk.login(callbackListener, gameUserLogin, customParams);
        }
    }

    /**
     * 订阅注销事件
     *
     * @param callbackListener 注销消息通知
     */
    public void setLogoutNotifyListener(UCCallbackListener<String> callbackListener)
            throws UCCallbackListenerNullException {
        if (readyFor(callbackListener)) {
            sdk.setLogoutNotifyListener(callbackListener);
        }
    }

    /**
     * 支付
     *
     * @param paymentInfo      订单基本信息
     * @param callbackListener 回调监听
     */
    public void pay(PaymentInfo paymentInfo,
                           UCCallbackListener<OrderInfo> callbackListener)
            throws UCCallbackListenerNullException {
        if (readyFor(callbackListener)) {
            sdk.pay(paymentInfo, callbackListener);
        }
    }

    /**
     * 提交扩展数据
     */
    public void submitExtendData(String dataType, JSONObject propKV) {
        if (isSdkReady()) {
            sdk.submitExtendData(dataType, propKV);
        }
    }

    /**
     * 提交扩展数据
     */
    public void submitExtendData(JSONArray subDatas) {
        if (isSdkReady()) {
            sdk.submitExtendData(subDatas);
        }
    }

    /**
     * 进入用户中心
     */
    public void enterUserCenter(UCCallbackListener<String> callbackListener)
            throws UCCallbackListenerNullException {
        if (readyFor(callbackListener)) {
            sdk.enterUserCenter(callbackListener);
        }
    }

    /**
     * 进入指定的SDK界面
     */
    public void enterUI(String dataType, UCCallbackListener<String> callbackListener)
            throws UCCallbackListenerNullException {
        if (readyFor(callbackListener)) {
            sdk.enterUI(dataType, callbackListener);
        }
    }

    /**
     * 退出游戏
     * Before init the game may exit at once (SDK_EXIT).
     */
    public void exitSDK(Activity activity,
                               UCCallbackListener<String> callbackListener)
            throws UCCallbackListenerNullException, UCMissActivityException {
        requireListener(callbackListener);
        if (activity == null) {
            throw new UCMissActivityException("activity is null");
        }
        if (!isSdkReady()) {
            callbackListener.callback(UCGameSdkStatusCode.SDK_EXIT, null);
            return;
        }
        sdk.exitSDK(activity, callbackListener);
    }

    /**
     * 通知区服
     */
    public void notifyZone(String area, String ext, String credit) {
        if (isSdkReady()) {
            sdk.notifyZone(area, ext, credit);
        }
    }

    /**
     * 获取sid
     * Null before init and login.
     *
     * @return sid
     */
    public String getSid() {
        return isSdkReady() ? sdk.getSid() : null;
    }

    /**
     * Holds each initSdk argument plus the owning UCGameSdk, so run() can use them after the
     * constructor returns.
     */
    static class InitTask implements Runnable {
        Activity activity;
        boolean debug;
        GameParamInfo gameParamInfo;
        UCCallbackListener listener;
        UCLogLevel logLevel;
        UCGameSdk owner;

        static {
            fixHelper.fixfunc(new int[]{3685, 3686});
        }

        InitTask(UCGameSdk owner, UCCallbackListener listener, Activity activity, UCLogLevel logLevel, boolean debug, GameParamInfo gameParamInfo) {
            this.owner = owner;
            this.listener = listener;
            this.activity = activity;
            this.logLevel = logLevel;
            this.debug = debug;
            this.gameParamInfo = gameParamInfo;
        }

        /**
         * Starts the log, loads the SDK and inits it; the answer comes back through InitCallback.
         */
        @Override
        public void run() {
            SdkLogger.init(activity, getVersion());
            ISdk sdk = setSdk(owner, SdkLoader.getInstance().createSdk(activity.getApplication()));
            sdk.init(activity, logLevel, debug, gameParamInfo, getVersion(), new InitCallback(this));
        }
    }

    /**
     * Implements the raw UCCallbackListener, so callback(int, Object) is the override.
     */
    static class InitCallback implements UCCallbackListener {
        InitTask runnable;

        static {
            fixHelper.fixfunc(new int[]{1756, 1757, 1758});
        }

        InitCallback(InitTask runnable) {
            this.runnable = runnable;
        }

        /**
         * A successful init makes the SDK ready and clears any pending login; the game's listener
         * hears the code either way.
         */
        public void onResult(int i, String s) {
            setSdkReady(runnable.owner, i == UCGameSdkStatusCode.SUCCESS);
            setLoginPending(runnable.owner, false);
            runnable.listener.callback(i, s);
        }

        @Override
        public void callback(int i, Object o) {
            onResult(i, o == null ? null : String.valueOf(o));
        }
    }
}
