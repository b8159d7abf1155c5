package com.selvotix.lumi.swzj.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.unity3d.player.UnityPlayer;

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
    public void playersInOneRoomChat() throws Exception {
        UnityPlayerActivity alice = game();
        UnityPlayerActivity bob = game();
        alice.TaldelorLogin("alice", "pw", 31);
        waitFor("OnEnterRoom", "\"room\":31");
        bob.TaldelorLogin("bob", "pw", 31);
        waitFor("OnLogin", "bob");
        waitFor("OnEnterRoom", "\"room\":31");
        alice.SendMessage("hello bob");
        JSONObject received = new JSONObject(waitFor("OnReceiveMessage", "hello bob"));
        assertEquals("alice", received.getString("sender"));
        assertEquals(0, new JSONObject(waitFor("OnSendMessage", "hello bob")).getInt("code"));
        UnityPlayerActivity carol = game();
        carol.TaldelorLogin("carol", "pw", 31);
        JSONObject history = new JSONObject(waitFor("OnGetMessageList", "hello bob"));
        assertEquals(1, history.getJSONArray("messages").length());
    }

    @Test
    public void wrongPasswordKeepsThePlayerOutOfTheRoom() throws Exception {
        UnityPlayerActivity first = game();
        first.TaldelorLogin("dave", "right", 40);
        waitFor("OnEnterRoom", "\"room\":40");
        UnityPlayerActivity second = game();
        second.TaldelorLogin("dave", "wrong", 40);
        assertEquals(2, new JSONObject(waitFor("OnLogin", "\"code\":2")).getInt("code"));
        for (int i = 0; i < 50 && UnityPlayerActivity.getInRoom(second) == null; i++) {
            Thread.sleep(20);
        }
        assertEquals(Boolean.FALSE, UnityPlayerActivity.getInRoom(second));
        second.SendMessage("not sent");
        Thread.sleep(200);
        assertTrue(sent().stream().noneMatch(m -> m.contains("not sent")));
    }

    @Test
    public void sendingBeforeJoiningSendsNothing() throws Exception {
        game().SendMessage("too early");
        Thread.sleep(200);
        assertTrue(sent().stream().noneMatch(m -> m.contains("too early")));
    }
}
