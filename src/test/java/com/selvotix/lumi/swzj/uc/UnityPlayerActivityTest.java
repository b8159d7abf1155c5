package com.selvotix.lumi.swzj.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    @Test
    public void startShowsThePlayerAndInitsTheSdk() {
        int mark = UnityPlayer.sentMessages().size();
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        List<String> sent = UnityPlayer.sentMessages().subList(mark, UnityPlayer.sentMessages().size());
        assertEquals("[Start.InitBack(0)]", sent.toString());
        assertTrue(activity.mUnityPlayer.events().containsAll(List.of("create", "start", "resume")));
        assertEquals(activity.getString(R.string.app_name), "Lumi");
    }
}
