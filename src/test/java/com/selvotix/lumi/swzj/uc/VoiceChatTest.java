/*
 * Robolectric tests run two UnityPlayerActivity instances as separate voice-chat players. They
 * wait for callbacks addressed to the "AudioPrefab(Clone)" object in UnityPlayer's shared message
 * log. mark is set per test instance, so sent() sees only this test's messages. waitFor returns
 * the argument text of the first match, which the tests parse as JSON.
 */
package com.selvotix.lumi.swzj.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.unity3d.player.UnityPlayer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VoiceChatTest {
    private static final String VOICE = "AudioPrefab(Clone).";
    private final int mark = UnityPlayer.sentMessages().size();

    private List<String> sent() {
        List<String> all = UnityPlayer.sentMessages();
        return all.subList(mark, all.size());
    }

    /**
     * Polls up to 250 times at 20 ms, about 5 s. If no match arrives, it fails with a list of
     * every message seen.
     */
    private String waitFor(String method, String containing) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            for (String message : sent()) {
                if (message.startsWith(VOICE + method + "(") && message.contains(containing)) {
                    return message.substring(VOICE.length() + method.length() + 1, message.length() - 1);
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError(method + " with " + containing + " never came: " + sent());
    }

    private static UnityPlayerActivity game() {
        return Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    @Test
    public void chatCallsRunInTheOrderTheGameMakesThem() throws Exception {
        UnityPlayerActivity alice = game();
        alice.TaldelorLogin("alice", "pw", 31);
        // Ten sends made right after login, before any room callback, must still reach the room in
        // order.
        for (int i = 0; i < 10; i++) {
            alice.SendMessage("m" + i);
        }
        UnityPlayerActivity bob = game();
        bob.TaldelorLogin("bob", "pw", 31);
        // Waits for the message list that already holds m9, so all ten sends are in it.
        JSONArray history = new JSONObject(waitFor("OnGetMessageList", "m9")).getJSONArray("messages");
        assertEquals(10, history.length());
        for (int i = 0; i < 10; i++) {
            assertEquals("m" + i, history.getJSONObject(i).getString("text"));
        }
        bob.SendMessage("hello alice");
        JSONObject received = new JSONObject(waitFor("OnReceiveMessage", "hello alice"));
        assertEquals("bob", received.getString("sender"));
    }

    @Test
    public void wrongPasswordKeepsThePlayerOutOfTheRoom() throws Exception {
        UnityPlayerActivity first = game();
        first.TaldelorLogin("dave", "right", 40);
        waitFor("OnEnterRoom", "\"room\":40");
        UnityPlayerActivity second = game();
        second.TaldelorLogin("dave", "wrong", 40);
        // Sent while the failing login is still pending; no OnSendMessage may result from it.
        second.SendMessage("not sent");
        assertEquals(2, new JSONObject(waitFor("OnLogin", "\"code\":2")).getInt("code"));
        // Gives a stray send or room entry time to appear before the checks.
        Thread.sleep(200);
        assertEquals(Boolean.FALSE, UnityPlayerActivity.getInRoom(second));
        assertTrue(sent().stream().noneMatch(m -> m.startsWith(VOICE + "OnSendMessage(")));
    }
}
