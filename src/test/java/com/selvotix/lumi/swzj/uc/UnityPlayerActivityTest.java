/*
 * Robolectric tests set up UnityPlayerActivity and check three things: what it sends through
 * UnityPlayer's message log, which events the player records, and how it handles the back key,
 * other keys and scheduled notifications. The message log is static and keeps growing across
 * tests. start therefore records its size, and sent() and last() look only at later entries.
 * last() parses the JSON argument of the newest matching message, and the SDK-call tests read that
 * argument field by field.
 */
package com.selvotix.lumi.swzj.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    private int mark;
    private UnityPlayerActivity activity;

    @Before
    public void start() {
        // Taken before setup, so the init message sent during setup counts as this test's.
        mark = UnityPlayer.sentMessages().size();
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    /** Messages sent to Unity since the test began. */
    private List<String> sent() {
        List<String> all = UnityPlayer.sentMessages();
        return all.subList(mark, all.size());
    }

    private JSONObject last(String objectAndMethod) throws Exception {
        List<String> sent = sent();
        for (int i = sent.size() - 1; i >= 0; i--) {
            String message = sent.get(i);
            if (message.startsWith(objectAndMethod + "(")) {
                // Strips "Object.Method(" and the closing parenthesis, so "Start.PayBack({...})"
                // becomes "{...}". Scanning from the end picks the newest match, and null means
                // nothing matched.
                return new JSONObject(message.substring(objectAndMethod.length() + 1, message.length() - 1));
            }
        }
        return null;
    }

    @Test
    public void startShowsThePlayerAndInitsTheSdk() {
        // Setup alone must send exactly one message: the init callback with 0.
        assertEquals("[Start.InitBack(0)]", sent().toString());
        assertTrue(activity.mUnityPlayer.events().containsAll(List.of("create", "start", "resume")));
        assertTrue(UnityPlayerActivity.getIsinit(activity));
    }

    @Test
    public void nativeActivityStartsAndTouchesReachThePlayer() {
        UnityPlayerNativeActivity game = Robolectric.buildActivity(UnityPlayerNativeActivity.class).setup().get();
        game.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The native activity records create and resume but no start, and then the touch as
        // motion.
        assertEquals(List.of("create", "resume", "motion"), game.mUnityPlayer.events());
    }

    @Test
    public void proxyActivityHandsOnToTheGame() {
        UnityPlayerProxyActivity proxy = Robolectric.buildActivity(UnityPlayerProxyActivity.class).setup().get();
        assertEquals(UnityPlayerActivity.class.getName(),
                shadowOf(proxy).getNextStartedActivity().getComponent().getClassName());
        assertTrue(proxy.isFinishing());
    }

    @Test
    public void loginHandsTheSdkAccountToUnity() throws Exception {
        activity.Login();
        // The login callback marks completion with "1" and carries a 36-character sid.
        JSONObject login = last("Start.LoginBack");
        assertEquals("1", login.getString("is_complete"));
        assertEquals(36, login.getString("sid").length());
    }

    @Test
    public void payReportsTheUnpaidOrderAndItsQuery() throws Exception {
        activity.Pay("order-9", "gems", "30", "http://notify", "role-1");
        // The SDK leaves the order unpaid, so success is "0". A query callback follows, carrying
        // the role argument as extra.
        JSONObject pay = last("Start.PayBack");
        assertEquals("order-9", pay.getString("out_trade_no"));
        assertEquals("30", pay.getString("money"));
        assertEquals("0", pay.getString("success"));
        assertEquals("role-1", last("Start.QueryBack").getString("extra"));
    }

    @Test
    public void payWithoutAmountOrOrderIsRefusedBeforeTheSdk() throws Exception {
        activity.Pay("order-1", "gems", "", "", "x");
        activity.Pay("", "gems", "6", "", "y");
        // An empty amount and an empty order each still get a PayBack, but neither reaches the
        // query step, so no QueryBack appears.
        assertEquals(2, sent().stream().filter(m -> m.startsWith("Start.PayBack(")).count());
        assertEquals("0", last("Start.PayBack").getString("success"));
        assertNull(last("Start.QueryBack"));
    }

    @Test
    public void outInGameReportsTheSdkActionResult() throws Exception {
        activity.OutInGame("role-1<>hero<>10");
        // A "<>"-separated role string is accepted; an empty one yields ret false.
        assertTrue(last("Start.ActionBack").getBoolean("ret"));
        activity.OutInGame("");
        assertFalse(last("Start.ActionBack").getBoolean("ret"));
    }

    /**
     * Returns whichever dialog was created last, which can be an earlier one if this press created
     * none.
     */
    private AlertDialog pressBack() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void backAsksOnceAndConfirmExits() {
        AlertDialog box = pressBack();
        assertTrue(box.isShowing());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // Two seconds later, a second press must return the same showing dialog rather than a new
        // one.
        assertEquals(box, pressBack());
        box.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's effects are posted to the main looper; idle runs them before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(box.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backCancelledKeepsTheGameAndCanAskAgain() {
        AlertDialog box = pressBack();
        box.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(box.isShowing());
        assertFalse(activity.isFinishing());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // After a cancel, a later press must build a fresh dialog.
        AlertDialog again = pressBack();
        assertTrue(again != box && again.isShowing());
    }

    @Test
    public void otherKeysGoToThePlayer() {
        activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertTrue(activity.mUnityPlayer.events().contains("key:" + KeyEvent.KEYCODE_A));
        // A non-back key opens no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void localNotificationShowsWhenItsTimeComes() {
        // Auto-schedule makes the shadow AlarmManager fire each alarm once the clock passes its
        // time.
        ShadowAlarmManager.setAutoSchedule(true);
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        activity.AddLocalNotification("Lumi", "Energy is full", 60, 5);
        // The delay is 60 s: at 59 s notification 5 is absent, and at 61 s it is shown with the
        // message as its text.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(59));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(manager).getNotification(5));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        shadowOf(Looper.getMainLooper()).idle();
        Notification shown = shadowOf(manager).getNotification(5);
        assertNotNull(shown);
        assertEquals("Energy is full", shown.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void removedAndClearedNotificationsNeverShow() {
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        activity.AddLocalNotification("a", "one", 10, 1);
        activity.AddLocalNotification("b", "two", 10, 2);
        activity.AddLocalNotification("c", "three", 10, 3);
        activity.RemoveLocalNotification(1);
        // Removing id 1 cancels its alarm, leaving two of the three.
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());
        // Firing one remaining alarm posts exactly one notification.
        shadowOf(alarms).fireAlarm(shadowOf(alarms).getScheduledAlarms().get(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(manager).size());
        // Clearing cancels both pending alarms and removes the notification already shown.
        activity.ClearLocalNotifications();
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
        assertEquals(0, shadowOf(manager).size());
    }
}
