/*
 * Stand-in for the Unity engine's player view. It renders nothing; it records the lifecycle and
 * input calls it receives and every UnitySendMessage the game's Java side sends, so a run can
 * show what the engine would have got.
 */
package com.unity3d.player;

import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer extends FrameLayout {
    private static final List<String> messages = Collections.synchronizedList(new ArrayList<String>());
    private final List<String> events = Collections.synchronizedList(new ArrayList<String>());

    public UnityPlayer(ContextWrapper context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
        events.add("create");
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        messages.add(gameObject + "." + method + "(" + message + ")");
    }

    /** Every message sent so far, oldest first, as "object.method(message)". */
    public static List<String> sentMessages() {
        synchronized (messages) {
            return new ArrayList<String>(messages);
        }
    }

    /** The lifecycle and input calls this player got, oldest first. */
    public List<String> events() {
        synchronized (events) {
            return new ArrayList<String>(events);
        }
    }

    public void resume() {
        events.add("resume");
    }

    public void pause() {
        events.add("pause");
    }

    public void start() {
        events.add("start");
    }

    public void stop() {
        events.add("stop");
    }

    public void quit() {
        events.add("quit");
    }

    public void windowFocusChanged(boolean hasFocus) {
        events.add("focus:" + hasFocus);
    }

    public void configurationChanged(Configuration newConfig) {
        events.add("configuration");
    }

    public void newIntent(android.content.Intent intent) {
        events.add("intent");
    }

    public boolean injectEvent(android.view.InputEvent event) {
        events.add(event instanceof KeyEvent ? "key:" + ((KeyEvent) event).getKeyCode() : "motion");
        return true;
    }
}
