/*
 * Robolectric tests call each channel adapter's init, login, pay and exit methods against a plain
 * Activity and capture what they report. setUp replaces MyApplication's login and pay handlers
 * with recorders on the main looper. Reports therefore land only when idle() runs the queue, and
 * onlyLogin and assertPaid idle before checking the recorded bundles. PayHelper holds order p1 for
 * 6 before each test.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChannelSdkTest {
    private final List<Bundle> logins = new ArrayList<>();
    private final List<Bundle> pays = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.callBackHandler = recorder(logins);
        app.afterPayHandler = recorder(pays);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayHelper.setOrder("p1", 6);
    }

    private static Handler recorder(final List<Bundle> into) {
        return new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Keeps each message's data Bundle, in delivery order.
                into.add(msg.getData());
            }
        };
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Bundle onlyLogin() {
        idle();
        assertEquals(1, logins.size());
        return logins.get(0);
    }

    /**
     * Compares the payOK value of every pay report, in order; calling it with no arguments asserts
     * there was no pay report at all.
     */
    private void assertPaid(int... payOk) {
        idle();
        int[] got = pays.stream().mapToInt(b -> b.getInt("payOK")).toArray();
        assertArrayEquals(payOk, got);
    }

    @Test
    public void operaLogsInAndReportsTheUnpaidPayAsAnError() {
        OperaSDK.initSDK(activity, true, null);
        OperaSDK.loginSDK(activity, new Intent());
        Bundle login = onlyLogin();
        assertEquals(1, login.getInt("isTest"));
        // The login token must be the one the application stored.
        assertEquals(((MyApplication) activity.getApplication()).userToken, login.getString("userToken"));
        OperaSDK.paySDK(activity, new Intent(), "w1<>role7", "gems", "6");
        // payOK 3 is how this adapter reports the unpaid order.
        assertPaid(3);
    }

    @Test
    public void pipaSignsThePayRequest() {
        PipaSDK.paySDK(activity, new Intent(), "code1<>user2<>gems");
        String logged = ShadowLog.getLogsForTag("PipawSDK").get(0).msg;
        // The log's second word is the generated order. The expected signature is the MD5 of the
        // merchant id, order, amount 6.0 (from setOrder's 6), notify URL and key, concatenated.
        String order = logged.split(" ")[1];
        String expected = Utils.MD5("YOUR_MERCHANT_ID" + order + "6.0" + "http://pay.example/alipay/notify/notify.aspx"
                + "YOUR_PRIVATE_KEY");
        assertTrue(logged, logged.endsWith("code1<>user2 sign " + expected));
    }

    @Test
    public void ppsLogsInPaysUnpaidAndLogsOut() {
        PPSGameSDK.initSDK(activity, true, null);
        PPSGameSDK.loginSDK(activity, new Intent());
        assertEquals("pps", onlyLogin().getString("username"));
        PPSGameSDK.pay(activity, new Intent(), "x");
        assertPaid(3);
        PPSGameSDK.myExit(activity);
        idle();
        // Exit sends a second message to the login handler with isTest 2, the same code the logout
        // broadcast produces.
        assertEquals(2, logins.get(1).getInt("isTest"));
    }

    @Test
    public void paoJiaoLogsInAndACancelledPayReportsNothing() {
        PaoJiaoSDK.InitLaunch(activity, true, null);
        PaoJiaoSDK.LoginSDK(activity, new Intent());
        Bundle login = onlyLogin();
        assertEquals("pj", login.getString("username"));
        assertEquals(36, login.getString("userToken").length());
        PaoJiaoSDK.PaySdk(activity, new Intent(), "g<>r<>gems");
        assertPaid();
    }

    @Test
    public void paoJiao353LogsInAndAFailedPayReportsNothing() {
        PaoJiaoSDK353.InitLaunch(activity, true, null);
        PaoJiaoSDK353.LoginSDK(activity, new Intent());
        Bundle login = onlyLogin();
        // This adapter uses the password as the token.
        assertEquals(login.getString("pwd"), login.getString("userToken"));
        PaoJiaoSDK353.PaySdk(activity, new Intent(), "g<>r<>gems");
        assertPaid();
    }

    @Test
    public void qikeLogsInOnceUntilLogoutAndExitClosesTheGame() throws Exception {
        QikeSDK.InitLaunch(activity, true, null);
        QikeSDK.loginSDK(activity, new Intent());
        // A second login while signed in reports nothing.
        QikeSDK.loginSDK(activity, new Intent());
        assertEquals("qike", onlyLogin().getString("username"));
        // Firing the cancel-login listener clears the signed-in state, so the next login reports
        // again.
        QikeGameSDK.cancelLoginListener.onCancleLoginListener();
        QikeSDK.loginSDK(activity, new Intent());
        idle();
        assertEquals(2, logins.size());
        QikeSDK.paySDK(activity, new Intent(), "g<>r<>gems");
        assertPaid();
        QikeSDK.exit(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void seaHorseLogsInAndAFailedPayReportsNothing() {
        SeaHorseSDK.initSDK(activity, true, null);
        SeaHorseSDK.loginSDK(activity, new Intent());
        // split with -1 keeps trailing empty parts, so an empty last field still counts as one of
        // the three.
        String[] token = onlyLogin().getString("userToken").split(",", -1);
        assertEquals(3, token.length);
        assertEquals("hm", token[0]);
        assertFalse(token[1].isEmpty() || token[2].isEmpty());
        SeaHorseSDK.loginSDK(activity, new Intent());
        idle();
        // A fresh login yields a different token.
        assertNotEquals(logins.get(0).getString("userToken"), logins.get(1).getString("userToken"));
        SeaHorseSDK.paySDK(activity, new Intent(), "g<>r<>gems");
        assertPaid();
    }

    @Test
    public void shouMengAnswersTheLoginViewLater() {
        ShouMengSDK.loginSDK(activity, new Intent());
        // Nothing arrives synchronously; the idle inside onlyLogin delivers the login.
        assertTrue(logins.isEmpty());
        assertEquals("sm", onlyLogin().getString("username"));
        ShouMengSDK.paySDK(activity, new Intent(), "g<>r<>gems");
        assertPaid();
    }

    @Test
    public void shouMeng246ReportsAFailedPayAsCancelledAndExits() {
        assertEquals("YOUR_GAME_KEY", Constants.getGameKey());
        ShouMengSDK246.initSDK(activity, true, null);
        ShouMengSDK246.loginSDK(activity, new Intent());
        assertEquals(1, onlyLogin().getInt("isTest"));
        ShouMengSDK246.paySDK(activity, new Intent(), "g<>r<>gems");
        // payOK 2 reports the failed pay as cancelled.
        assertPaid(2);
        ShouMengSDK246.exit(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anzhiCipherRoundTripsAndRefusesABadKey() {
        AnzhiSDKUtil util = new AnzhiSDKUtil();
        // A 24-byte key round-trips, while a 5-byte key makes encrypt return null.
        byte[] key = "0123456789abcdef01234567".getBytes(StandardCharsets.US_ASCII);
        byte[] sealed = util.encrypt("order 42".getBytes(StandardCharsets.UTF_8), key);
        assertEquals("order 42", new String(util.decrypt(sealed, key), StandardCharsets.UTF_8));
        assertNull(util.encrypt("x".getBytes(StandardCharsets.UTF_8), new byte[5]));
    }

    @Test
    public void channelLogoutBroadcastReportsALogout() {
        // A broadcast with another action is ignored; only the logout action yields a message,
        // with isTest 2.
        activity.sendBroadcast(new Intent("other"));
        activity.sendBroadcast(new Intent(CcBroadcast.LOGINOUT_ACTION));
        idle();
        assertEquals(2, onlyLogin().getInt("isTest"));
    }

    @Test
    public void anzhiLoginFormSendsTheAccountAndKeepsIt() {
        AnZhiLogin form = new AnZhiLogin();
        // Child 0 is the name field and child 1 the password. With only a name filled in, a click
        // sends nothing.
        ViewGroup view = (ViewGroup) form.createView();
        ((EditText) view.getChildAt(0)).setText("ann");
        form.btLogin.performClick();
        idle();
        assertTrue(logins.isEmpty());
        ((EditText) view.getChildAt(1)).setText("pw");
        form.btLogin.performClick();
        assertEquals("ann", onlyLogin().getString("username"));
        // A new form comes back prefilled with the last logged-in name.
        ViewGroup again = (ViewGroup) new AnZhiLogin().createView();
        assertEquals("ann", ((EditText) again.getChildAt(0)).getText().toString());
    }
}
