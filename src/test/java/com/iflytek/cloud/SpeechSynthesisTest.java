/*
 * Robolectric tests drive SpeechSynthesizerImpl through speaking, synthesizing to a file,
 * cancelling and pausing. Each test passes a Recorder as the listener and then polls with
 * waitUntil until onCompleted has set done. waitUntil also drains the main looper, so callbacks
 * the synthesizer posts there get delivered. The assertions then check which call strings arrived,
 * in what order, and the synthesizer's state afterwards.
 */
package com.iflytek.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.HandlerThread;
import android.os.Looper;

import com.iflytek.cloud.params.SessionParams;
import com.iflytek.cloud.tts.synth.SpeechSynthesizerImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SpeechSynthesisTest {
    /** Records each call as a word. */
    static class Recorder implements SynthesizerListener {
        /**
         * One entry per callback, in arrival order: for example "buffer:100:j" for percent 100
         * with info "j", or "progress:63", which carries only endPos.
         */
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

    /**
     * Polls up to 500 times with 10 ms sleeps, about 5 s, and runs pending main-looper tasks each
     * round so posted callbacks can fire. It fails with "timed out" if the condition is still
     * false.
     */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The audio outgrows the cache's first memory file while it plays; the second speak reuses the worker. */
    @Test
    public void speakSynthesizesAndPlaysToTheEnd() throws Exception {
        SpeechSynthesizerImpl tts = new SpeechSynthesizerImpl(RuntimeEnvironment.getApplication());
        Set<Thread> threads = null;
        // There are two rounds on one synthesizer. The thread snapshot is taken after the first
        // round, so the final check only sees threads that the second round started.
        for (int round = 0; round < 2; round++) {
            Recorder listener = new Recorder();
            // The text is 63 characters: two letters, one Chinese character and 60 letters ending
            // in j. The last progress therefore reports endPos 63, the first buffer step after "h"
            // is 1 percent (100 / 63 truncated), and the last step is 100 with "j".
            tts.speakWithListener("hi你" + "abcdefghij".repeat(6), new SessionParams(), listener, true);
            waitUntil(() -> listener.done);
            assertNull(listener.error);
            assertTrue(listener.calls.toString(), listener.calls.containsAll(List.of("buffer:1:h", "buffer:100:j", "begin", "progress:63")));
            assertEquals("completed", listener.calls.get(listener.calls.size() - 1));
            assertFalse(tts.isRunning());
            threads = threads != null ? threads : new HashSet<>(Thread.getAllStackTraces().keySet());
        }
        Set<Thread> before = threads;
        // A HandlerThread that is not in the snapshot would mean the second speak started a new
        // worker instead of reusing the first.
        assertTrue(Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t instanceof HandlerThread && !before.contains(t)));
    }

    @Test
    public void synthesizeToFileWritesTheAudio() throws Exception {
        SpeechSynthesizerImpl tts = new SpeechSynthesizerImpl(RuntimeEnvironment.getApplication());
        Recorder listener = new Recorder();
        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "out.pcm");
        tts.synthesizeToFile("abcd", out.getPath(), new SessionParams(), listener);
        waitUntil(() -> listener.done);
        assertNull(listener.error);
        // Four characters give 12800 bytes, which is 3200 per character.
        assertEquals(4 * 3200, out.length());
        // Writing to a file plays nothing, so onSpeakBegin must never fire.
        assertFalse(listener.calls.contains("begin"));
    }

    @Test
    public void cancelTellsTheListenerAndStopsEverything() throws Exception {
        SpeechSynthesizerImpl tts = new SpeechSynthesizerImpl(RuntimeEnvironment.getApplication());
        Recorder listener = new Recorder();
        tts.speakWithListener("a long sentence to speak", new SessionParams(), listener, true);
        // Gives the worker time to start the session before it is cancelled.
        Thread.sleep(50);
        tts.cancel(true);
        // This is checked right after cancel, without polling, so onCompleted with error 20017
        // must arrive within cancel(true) itself.
        assertEquals(20017, listener.error.getErrorCode());
        assertFalse(tts.isRunning());
        Recorder next = new Recorder();
        tts.speakWithListener("xy", new SessionParams(), next, true);
        waitUntil(() -> next.done);
        // Checked only after the next session finishes, so any late callback from the cancelled
        // session would already show up here.
        assertEquals(List.of("completed"), listener.calls);
        // "xy" buffers at 50 and then 100 percent, and no buffer entry from the cancelled text may
        // reach the new listener.
        assertEquals(List.of("buffer:50:x", "buffer:100:y"),
                next.calls.stream().filter(call -> call.startsWith("buffer")).collect(Collectors.toList()));
    }

    /** A call pauses, then losing audio focus does; each resume is heard before the end. */
    @Test
    public void pauseHoldsPlaybackUntilResume() throws Exception {
        SpeechSynthesizerImpl tts = new SpeechSynthesizerImpl(RuntimeEnvironment.getApplication());
        Recorder listener = new Recorder();
        tts.speakWithListener("a sentence long enough to pause in ".repeat(30), new SessionParams(), listener, true);
        // Runs one main-looper task at a time until playback starts, so the pause below lands in
        // the middle of the 30-fold sentence.
        while (tts.getStatus() != SpeechSynthesizerImpl.STATE_PLAYING) {
            Thread.sleep(1);
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        tts.pause();
        assertTrue(tts.isPaused());
        tts.resume();
        // Reads, through Robolectric's shadow AudioManager, the focus listener the synthesizer
        // registered, so the test can fake focus changes.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf((AudioManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.AUDIO_SERVICE)).getLastAudioFocusRequest().listener;
        // A transient focus loss pauses playback again; idle delivers the change before the state
        // is checked.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tts.isPaused());
        assertEquals(SpeechSynthesizerImpl.STATE_PAUSED, tts.getStatus());
        assertFalse(listener.done);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        waitUntil(() -> listener.done);
        assertNull(listener.error);
        // Dropping "begin" and every entry with a colon (buffer, progress) leaves the two
        // pause/resume pairs and the final completed.
        assertEquals(List.of("paused", "resumed", "paused", "resumed", "completed"), listener.calls.stream()
                .filter(call -> !call.contains(":") && !call.equals("begin")).collect(Collectors.toList()));
    }
}
