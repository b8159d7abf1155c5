package com.iflytek.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.iflytek.cloud.params.SessionParams;
import com.iflytek.cloud.tts.synth.SpeechSynthesizerImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SpeechSynthesisTest {
    /** Records each call as a word. */
    static class Recorder implements SynthesizerListener {
        final List<String> calls = new ArrayList<>();
        SpeechError error;
        boolean done;

        public void onSpeakBegin() { calls.add("begin"); }
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) { calls.add("buffer:" + percent + ":" + info); }
        public void onSpeakPaused() { calls.add("paused"); }
        public void onSpeakResumed() { calls.add("resumed"); }
        public void onSpeakProgress(int percent, int beginPos, int endPos) { calls.add("progress:" + endPos); }
        public void onCompleted(SpeechError error) { this.error = error; done = true; calls.add("completed"); }
    }

    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    @Test
    public void speakSynthesizesAndPlaysToTheEnd() throws Exception {
        SpeechSynthesizerImpl tts = new SpeechSynthesizerImpl(RuntimeEnvironment.getApplication());
        Recorder listener = new Recorder();
        tts.speakWithListener("hi你", new SessionParams(), listener, true);
        waitUntil(() -> listener.done);
        assertNull(listener.error);
        assertTrue(listener.calls.toString(), listener.calls.containsAll(List.of("buffer:33:h", "buffer:100:你", "begin", "progress:3")));
        assertEquals("completed", listener.calls.get(listener.calls.size() - 1));
        assertFalse(tts.isRunning());
    }

    @Test
    public void synthesizeToFileWritesTheAudio() throws Exception {
        SpeechSynthesizerImpl tts = new SpeechSynthesizerImpl(RuntimeEnvironment.getApplication());
        Recorder listener = new Recorder();
        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "out.pcm");
        tts.synthesizeToFile("abcd", out.getPath(), new SessionParams(), listener);
        waitUntil(() -> listener.done);
        assertNull(listener.error);
        assertEquals(4 * 3200, out.length());
        assertFalse(listener.calls.contains("begin"));
    }

    @Test
    public void cancelTellsTheListenerAndStopsEverything() throws Exception {
        SpeechSynthesizerImpl tts = new SpeechSynthesizerImpl(RuntimeEnvironment.getApplication());
        Recorder listener = new Recorder();
        tts.speakWithListener("a long sentence to speak", new SessionParams(), listener, true);
        tts.cancel(true);
        assertEquals(20017, listener.error.getErrorCode());
        assertFalse(tts.isRunning());
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("completed"), listener.calls);
    }

    @Test
    public void pauseHoldsPlaybackUntilResume() throws Exception {
        SpeechSynthesizerImpl tts = new SpeechSynthesizerImpl(RuntimeEnvironment.getApplication());
        Recorder listener = new Recorder();
        tts.speakWithListener("a sentence long enough to pause in", new SessionParams(), listener, true);
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(SpeechSynthesizerImpl.STATE_PLAYING, tts.getStatus());
        tts.pause();
        assertTrue(tts.isPaused());
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(listener.done);
        assertTrue(listener.calls.contains("paused"));
        tts.resume();
        waitUntil(() -> listener.done);
        assertNull(listener.error);
        assertTrue(listener.calls.indexOf("resumed") > listener.calls.indexOf("paused"));
    }
}
