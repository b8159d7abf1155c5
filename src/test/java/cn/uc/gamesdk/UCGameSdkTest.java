/*
 * Drives UCGameSdk under Robolectric through init, login, pay, the float button, the plugin
 * loader, the log writer and the log date formatter. Every test shares one sdk object, whose ready
 * flag setUp clears, and one listener that records each callback as "code:data" into results.
 * last() reads the newest entry, so each assertion checks the callback produced by the call just
 * before it. Debug log files are counted under the app's files directory to see whether the log
 * level let a write through.
 */
package cn.uc.gamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.uc.gamesdk.activity.ProxyActivity;
import cn.uc.gamesdk.callback.GameUserLoginResult;
import cn.uc.gamesdk.exception.UCCallbackListenerNullException;
import cn.uc.gamesdk.exception.UCMissActivityException;
import cn.uc.gamesdk.loader.SdkLoader;
import cn.uc.gamesdk.log.LogDateFormatter;
import cn.uc.gamesdk.log.consts.TechStatusConst;
import cn.uc.gamesdk.open.GameParamInfo;
import cn.uc.gamesdk.open.OrderInfo;
import cn.uc.gamesdk.open.PaymentInfo;
import cn.uc.gamesdk.open.UCCallbackListener;
import cn.uc.gamesdk.open.UCGameSdkStatusCode;
import cn.uc.gamesdk.open.UCLogLevel;
import cn.uc.gamesdk.open.UCOrientation;
import cn.uc.gamesdk.sdklog.SdkLogger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UCGameSdkTest {
    private final UCGameSdk sdk = UCGameSdk.defaultSdk();
    private final List<String> results = new ArrayList<>();
    /**
     * Joining code and data into one string lets a single assertEquals check both; a null payload
     * shows up as "null".
     */
    private final UCCallbackListener<String> listener = (code, data) -> results.add(code + ":" + data);
    private final GameParamInfo info = new GameParamInfo();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Clearing the ready flag before each test keeps an earlier successful init from letting
        // login succeed; the NO_INIT expectations depend on this.
        UCGameSdk.setSdkReady(sdk, false);
    }

    /**
     * A gameId of 0 is what checksComeBeforeTheSdk uses to get INIT_FAIL; the cpId is fixed at 2.
     */
    private void init(int gameId, UCLogLevel level) throws Exception {
        info.setGameId(gameId);
        info.setCpId(2);
        sdk.initSdk(activity, level, true, info, listener);
    }

    private String[] debugLogs() {
        // list() returns null while the directory does not exist yet, so that case maps to an
        // empty array and a count of 0.
        String[] files = new File(activity.getFilesDir(), "ucgamesdk/logs/debug").list();
        return files == null ? new String[0] : files;
    }

    private String last() {
        // Throws IndexOutOfBoundsException if no callback has been recorded yet.
        return results.get(results.size() - 1);
    }

    @Test
    public void initLoginAndAnUnpaidPay() throws Exception {
        init(1, UCLogLevel.DEBUG);
        // A successful init passes the version string as its data.
        assertEquals(UCGameSdkStatusCode.SUCCESS + ":5.1.0", last());
        sdk.login(listener);
        assertEquals(UCGameSdkStatusCode.SUCCESS + ":" + sdk.getSid(), last());
        PaymentInfo payment = new PaymentInfo();
        payment.setAmount(6f);
        List<OrderInfo> orders = new ArrayList<>();
        List<Integer> codes = new ArrayList<>();
        sdk.pay(payment, (code, order) -> {
            codes.add(code);
            orders.add(order);
        });
        // A payment that sets only an amount reports FAIL but still hands back an order carrying
        // that amount and an id starting with "uc".
        assertEquals(List.of(UCGameSdkStatusCode.FAIL), codes);
        assertEquals(6f, orders.get(0).getOrderAmount(), 0f);
        assertTrue(orders.get(0).getOrderId().startsWith("uc"));
        // At DEBUG level this run leaves exactly one debug log file; gameCheckedLoginAndLogout
        // runs at ERROR and expects none.
        assertEquals(1, debugLogs().length);
        orders.get(0).setPayWay(3);
        Parcel parcel = Parcel.obtain();
        orders.get(0).writeToParcel(parcel, 0);
        // The parcel must be rewound to position 0 after writing, or the copy constructor would
        // read from the end of the data.
        parcel.setDataPosition(0);
        OrderInfo copy = new OrderInfo(parcel);
        assertEquals(3, copy.getPayWay());
        assertEquals(orders.get(0).getOrderId(), copy.getOrderId());
    }

    @Test
    public void checksComeBeforeTheSdk() throws Exception {
        try {
            // A null listener must throw straight away, before any check of whether init has
            // happened.
            sdk.login(null);
            throw new AssertionError("null listener taken");
        } catch (UCCallbackListenerNullException expected) {
        }
        try {
            sdk.exitSDK(null, listener);
            throw new AssertionError("null activity taken");
        } catch (UCMissActivityException expected) {
        }
        sdk.login(listener);
        assertEquals(UCGameSdkStatusCode.NO_INIT + ":null", last());
        assertNull(sdk.getSid());
        // Init with gameId 0 reports INIT_FAIL and leaves the sdk not ready, so the login that
        // follows still gets NO_INIT.
        init(0, UCLogLevel.DEBUG);
        assertEquals(UCGameSdkStatusCode.INIT_FAIL + ":null", last());
        sdk.login(listener);
        assertEquals(UCGameSdkStatusCode.NO_INIT + ":null", last());
    }

    @Test
    public void gameCheckedLoginAndLogout() throws Exception {
        init(1, UCLogLevel.ERROR);
        // A game login result with no sid set counts as an auth failure; the next one sets a sid
        // and succeeds.
        sdk.login(listener, (name, password) -> new GameUserLoginResult(), "");
        assertEquals(UCGameSdkStatusCode.LOGIN_GAME_USER_AUTH_FAIL + ":null", last());
        sdk.login(listener, (name, password) -> {
            GameUserLoginResult result = new GameUserLoginResult();
            result.setSid("game-" + name);
            return result;
        }, "");
        assertEquals(UCGameSdkStatusCode.SUCCESS + ":" + sdk.getSid(), last());
        sdk.enterUserCenter(listener);
        assertEquals(UCGameSdkStatusCode.SDK_OPEN + ":user_center", last());
        sdk.login(listener, (name, password) -> {
            GameUserLoginResult result = new GameUserLoginResult();
            result.setLoginResult(UCGameSdkStatusCode.LOGIN_GAME_USER_AUTH_FAIL);
            return result;
        }, "");
        assertEquals(UCGameSdkStatusCode.LOGIN_GAME_USER_AUTH_FAIL + ":null", last());
        sdk.login(listener);
        List<Integer> logouts = new ArrayList<>();
        // The logout listener gets one SUCCESS; afterwards the sid is null and the user center
        // answers NO_LOGIN.
        sdk.setLogoutNotifyListener((code, data) -> logouts.add(code));
        sdk.logout();
        assertEquals(List.of(UCGameSdkStatusCode.SUCCESS), logouts);
        assertNull(sdk.getSid());
        sdk.enterUserCenter(listener);
        assertEquals(UCGameSdkStatusCode.NO_LOGIN + ":null", last());
        assertEquals(0, debugLogs().length);
    }

    @Test
    public void floatButtonOpensTheUserCenter() throws Exception {
        // The orientation is set before init, and the ProxyActivity opened later is expected to
        // request portrait.
        info.setOrientation(UCOrientation.PORTRAIT);
        init(1, UCLogLevel.DEBUG);
        sdk.login(listener);
        sdk.createFloatButton(activity);
        View content = activity.findViewById(android.R.id.content);
        // The float button is taken to be the last child added to the content view.
        View button = ((ViewGroup) content).getChildAt(((ViewGroup) content).getChildCount() - 1);
        sdk.showFloatButton(activity, 10, 20);
        // Only the y coordinate, 20, is checked after showing the button at (10, 20).
        assertEquals(20f, button.getY(), 0f);
        button.performClick();
        // Clicking the button starts ProxyActivity; that activity is then built from the captured
        // intent, and its first content child shows the user-center text.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProxyActivity.class.getName(), opened.getComponent().getClassName());
        ProxyActivity screen = Robolectric.buildActivity(ProxyActivity.class, opened).setup().get();
        TextView shown = (TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("user_center", shown.getText().toString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        sdk.hideFloatButton(activity);
        assertEquals(View.GONE, button.getVisibility());
        // Exiting reports SDK_EXIT and is expected to detach the button from its parent.
        sdk.exitSDK(activity, listener);
        assertEquals(UCGameSdkStatusCode.SDK_EXIT + ":null", last());
        assertNull(button.getParent());
    }

    @Test
    public void loaderFallsBackToTheBuiltInSdk() throws Exception {
        init(1, UCLogLevel.DEBUG);
        ISdk loaded = SdkLoader.getInstance().createSdk(activity.getApplication());
        assertTrue(loaded instanceof SdkImpl);
        // With no plugin present the loader returns the built-in SdkImpl, and a second call
        // returns the same instance.
        assertSame(loaded, SdkLoader.getInstance().createSdk(activity.getApplication()));
    }

    @Test
    public void logLinesGoToADailyFileOfTheirKind() throws Exception {
        SdkLogger.init(activity, "5.1.0");
        SdkLogger.getLogRecorder().a(TechStatusConst.PLUG_LOAD_TIME, 42L);
        // The error entry's tag, code, message and trailing number come out backtick-joined,
        // followed by the exception's toString.
        SdkLogger.getLogRecorder().e("Loader", "202", "no plugin", new Exception("gone"), 2);
        File[] stat = new File(activity.getFilesDir(), "ucgamesdk/logs/stat").listFiles();
        String line = new String(Files.readAllBytes(stat[0].toPath()));
        assertTrue(stat[0].getName(), stat[0].getName().matches("ucgamesdk_\\d{8}\\.log"));
        // A stat line is backtick-separated: level tag, timestamp with milliseconds, sdk version,
        // product name, a status code, then a braced map that holds value=42, ending in a newline.
        assertTrue(line, line.matches("STAT`\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3}`sdk_5.1.0`ucgamesdk`203`\\{.*value=42.*\\}\n"));
        File[] errors = new File(activity.getFilesDir(), "ucgamesdk/logs/error").listFiles();
        String error = new String(Files.readAllBytes(errors[0].toPath()));
        assertTrue(error, error.contains("`Loader`202`no plugin`2`java.lang.Exception: gone"));
    }

    @Test
    public void logDatesPadMillisecondsToTheRunLength() {
        // Calendar months are zero-based, so 0 is January; the time is 03:04:09.
        GregorianCalendar time = new GregorianCalendar(2026, 0, 2, 3, 4, 9);
        time.set(GregorianCalendar.MILLISECOND, 5);
        // With 5 ms, the run "fff" pads to three digits, giving "005".
        assertEquals("09.005", LogDateFormatter.format("ss.fff", time.getTime()).toString());
        time.set(GregorianCalendar.MILLISECOND, 123);
        // Shorter runs do not cut digits: both "ff" and "f" print 123, so a run only sets a
        // minimum width.
        assertEquals("04:09.123|123", LogDateFormatter.format("mm:ss.ff|f", time.getTime()).toString());
        // "MMMM" prints the full month name; the English text expected here depends on the default
        // locale.
        assertEquals("January.123", LogDateFormatter.format("MMMM.fff", time.getTime()).toString());
    }
}
