/*
 * Runs Session through JUnitCore so that Robolectric supplies the Android environment, then exits
 * with status 0 on success, or 1 after printing each failure's stack trace. Session starts a local
 * SNTP responder and points the clock sync at it. It then drives UnityPlayerActivity through
 * login, pay, OutInGame, a voice-room login, a message, a local notification and a confirmed
 * back-key exit. Finally it prints the clock offset, the player's recorded calls and every message
 * collected.
 */
package com.selvotix.lumi.swzj.uc;

import android.view.KeyEvent;

import com.taldelor.api.SntpResponder;
import com.taldelor.api.TaldelorTimeUtil;
import com.unity3d.player.UnityPlayer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

/**
 * Starts the game activity under Robolectric, its host here, plays a short session through it
 * and prints what the game's player stand-in received. Not a test: run it with the README's
 * start command.
 */
public class Start {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Session.class);
        result.getFailures().forEach(failure -> failure.getException().printStackTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Session {
        @org.junit.Test
        public void run() throws Exception {
            // The responder answers with a clock 90 000 ms ahead, so the printout should read
            // about 90 s.
            SntpResponder responder = new SntpResponder(90_000);
            responder.start();
            // This is set before the activity is built, so any sync the activity starts goes to
            // the local responder.
            System.setProperty("taldelor.ntp.server", "127.0.0.1:" + responder.port());
            ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class);
            UnityPlayerActivity activity = controller.setup().get();
            activity.Login();
            activity.Pay("order-1", "gems", "6", "", "role-1");
            activity.OutInGame("role-1<>hero<>10");
            activity.TaldelorLogin("player", "secret", 7);
            waitFor("OnEnterRoom");
            activity.SendMessage("hello");
            waitFor("OnSendMessage");
            activity.AddLocalNotification("Lumi", "Energy is full", 60, 1);
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            AlertDialog box = (AlertDialog) ShadowDialog.getLatestDialog();
            box.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Polls up to 100 times at 20 ms, idling the main looper, until the synced clock reads
            // at least 1 s ahead of the system clock.
            for (int i = 0; i < 100 && TaldelorTimeUtil.currentTimeMillis() - System.currentTimeMillis() < 1000; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("Server clock ahead by about "
                    + Math.round((TaldelorTimeUtil.currentTimeMillis() - System.currentTimeMillis()) / 1000.0) + " s");
            System.out.println("Player calls: " + activity.mUnityPlayer.events());
            System.out.println("Messages sent to Unity:");
            for (String message : UnityPlayer.sentMessages()) {
                System.out.println("  " + message);
            }
            System.out.println("Activity finishing: " + activity.isFinishing());
            responder.close();
        }

        /**
         * Waits up to about 2 s for a message containing ".method(", as in "Start.InitBack(0)". It
         * returns quietly even if no such message came.
         */
        private static void waitFor(String method) throws InterruptedException {
            for (int i = 0; i < 100 && UnityPlayer.sentMessages().stream().noneMatch(m -> m.contains("." + method + "(")); i++) {
                Thread.sleep(20);
            }
        }
    }
}
