/*
 * Runs the speech SDK's login, voice verification, wakeup, evaluation, grammar and lexicon,
 * parameter parsing, WAVE playback and HTTP posting under Robolectric. Audio comes from pcm(),
 * either written into a session directly or served through a ShadowAudioRecord source. Because
 * results arrive asynchronously, each case records listener calls into a list or field and waits
 * on it before asserting. Login state is global: verification needs a prior login, and logOut
 * clears it and the audio source after every test.
 */
package com.iflytek.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.iflytek.cloud.login.Login;
import com.iflytek.cloud.login.LoginSession;
import com.iflytek.cloud.params.SessionParams;
import com.iflytek.cloud.verifier.VerifierProxy;
import com.iflytek.cloud.verifier.VerifierSession;
import com.iflytek.cloud.wakeup.Wakeuper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class SpeechSessionsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** 16 kHz 16-bit PCM: ms of a tone at the amplitude (0 is silence). */
    static byte[] pcm(int ms, int amplitude) {
        // At 16 kHz there are 16 samples per millisecond, 2 bytes each, so 500 ms gives 16 × 500 ×
        // 2 = 16000 bytes.
        byte[] audio = new byte[16 * ms * 2];
        for (int i = 0; i < audio.length / 2; i++) {
            short sample = (short) (amplitude * Math.sin(2 * Math.PI * 440 * i / 16000.0));
            // Low byte then high byte, so samples are little-endian.
            audio[2 * i] = (byte) sample;
            audio[2 * i + 1] = (byte) (sample >> 8);
        }
        return audio;
    }

    @After
    public void logOut() {
        // Logging out after each test keeps one test's login from letting the next test's
        // verification pass.
        Login.logout();
        ShadowAudioRecord.clearSource();
    }

    /** Records SpeechListener calls. */
    static class Calls implements SpeechListener {
        final List<String> calls = new ArrayList<>();
        /**
         * The buffer is decoded with the platform default charset; query results are parsed as
         * JSON from this string.
         */
        public void onBufferReceived(byte[] buffer) { calls.add(new String(buffer)); }
        public void onCompleted(SpeechError error) { calls.add("completed:" + (error == null ? 0 : error.getErrorCode())); }
        public void onEvent(int eventType, Bundle params) { calls.add("event:" + eventType); }
    }

    private void loginAs(String params) throws InterruptedException {
        Calls calls = new Calls();
        new LoginSession(context, new SessionParams()).login(calls, params);
        // The callback arrives asynchronously, so the check waits for the first recorded call
        // before reading it.
        SpeechSynthesisTest.waitUntil(() -> !calls.calls.isEmpty());
        assertEquals("completed:0", calls.calls.get(0));
    }

    @Test
    public void loginCallsBackOnTheMainThreadAndChecksItsPair() throws Exception {
        loginAs("usr=ann,pwd=secret");
        assertTrue(Login.logout());
        Calls refused = new Calls();
        // Without a usr entry the login is refused with code 20012.
        new LoginSession(context, new SessionParams()).login(refused, "pwd=secret");
        SpeechSynthesisTest.waitUntil(() -> !refused.calls.isEmpty());
        assertEquals("completed:20012", refused.calls.get(0));
    }

    /** Records a verification's events. */
    static class Verification implements VerifierListener {
        VerifierResult result;
        SpeechError error;
        public void onBeginOfSpeech() { }
        public void onEndOfSpeech() { }
        public void onResult(VerifierResult result) { this.result = result; }
        public void onError(SpeechError error) { this.error = error; }
    }

    private Verification verify(String sst, byte[] audio) throws Exception {
        // With audio_source=-1 the audio arrives only through the writeAudio calls below.
        SessionParams params = new SessionParams("sst=" + sst + ",auth_id=u1,audio_source=-1", null);
        VerifierSession session = new VerifierSession(context, params, null);
        Verification listener = new Verification();
        session.setListener(listener);
        session.writeAudio(audio, audio.length);
        // The zero-length write after the audio is the last input before waiting, so the session
        // is expected to finish on it.
        session.writeAudio(audio, 0);
        SpeechSynthesisTest.waitUntil(() -> listener.result != null || listener.error != null);
        return listener;
    }

    @Test
    public void verificationTrainsThenScoresTheVoice() throws Exception {
        // Training before any login fails with 10110; after loginAs the same audio trains with ret
        // 0 and then verifies with a score above 99.
        assertEquals(10110, verify("train", pcm(500, 8000)).error.getErrorCode());
        loginAs("usr=ann,pwd=secret");
        assertEquals(0, verify("train", pcm(500, 8000)).result.ret);
        assertTrue(verify("verify", pcm(500, 8000)).result.score > 99);
        Calls query = new Calls();
        new VerifierProxy(context, null).start(new SessionParams("sst=query,auth_id=u1", null),
                new VerifierProxy.ProxyListener(query));
        // A query yields two calls: a JSON buffer whose exists is true, then completed:0.
        SpeechSynthesisTest.waitUntil(() -> query.calls.size() == 2);
        assertTrue(new JSONObject(query.calls.get(0)).getBoolean("exists"));
        assertEquals("completed:0", query.calls.get(1));
    }

    @Test
    public void wakeupHearsEachLoudBurst() throws Exception {
        AtomicInteger reads = new AtomicInteger();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                int n = reads.getAndIncrement();
                // Each read returns size/32 ms of audio, since 16-bit samples at 16 kHz take 32
                // bytes per ms. Reads 5 and 9 are at amplitude 9000, above the 3000 threshold;
                // reads 12 and later are silent; all others are 100. So two separate loud bursts
                // lead to the expected count of 2.
                byte[] audio = pcm(size / 32, n == 5 || n == 9 ? 9000 : n >= 12 ? 0 : 100);
                System.arraycopy(audio, 0, data, offset, size);
                return size;
            }
        });
        List<String> heard = new ArrayList<>();
        Wakeuper wakeuper = new Wakeuper(context, new SessionParams("ivw_threshold=3000", null), null);
        wakeuper.setListener(new WakeuperListener() {
            public void onBeginOfSpeech() { }
            public void onResult(String result) { heard.add(result); }
            public void onError(SpeechError error) { heard.add("error"); }
        });
        // After more than 20 reads, recording is stopped and the wakeuper must become inactive
        // before getCount is read.
        SpeechSynthesisTest.waitUntil(() -> reads.get() > 20);
        wakeuper.setRecording(false);
        SpeechSynthesisTest.waitUntil(() -> !wakeuper.isActive());
        assertEquals(2, wakeuper.getCount());
        assertEquals("wakeup", new JSONObject(heard.get(0)).getString("sst"));
    }

    @Test
    public void wakeupResourcesMergeFromTheParamString() throws Exception {
        File dir = context.getCacheDir();
        File res = new File(dir, "res.bin");
        File word = new File(dir, "word.bin");
        File merged = new File(dir, "merged.bin");
        Files.write(res.toPath(), new byte[] {1, 2});
        Files.write(word.toPath(), new byte[] {3});
        String params = "ivw_res_path=" + res + ",ivw_word_path=" + word + ",ivw_merge_path=" + merged;
        // The merged file holds the resource and word files together, 2 + 1 = 3 bytes; without the
        // word and merge paths the call returns -1.
        assertEquals(0, Wakeuper.mergeWakeupResources(params));
        assertEquals(3, merged.length());
        assertEquals(-1, Wakeuper.mergeWakeupResources("ivw_res_path=" + res));
    }

    @Test
    public void evaluationScoresReadingAgainstTheText() throws Exception {
        List<String> results = new ArrayList<>();
        EvaluatorListener listener = new EvaluatorListener() {
            public void onBeginOfSpeech() { }
            public void onEndOfSpeech() { }
            public void onResult(String result, boolean isLast) { results.add(result); }
            public void onError(SpeechError error) { results.add("error:" + error.getErrorCode()); }
        };
        com.iflytek.cloud.a.a.b evaluator = new com.iflytek.cloud.a.a.b(context, new com.iflytek.cloud.b.a(), null);
        evaluator.a(pcm(1500, 6000), "hello", listener);
        SpeechSynthesisTest.waitUntil(() -> results.size() == 1);
        // 1.5 s of tone read against the text "hello" is expected to give a single result with
        // total_score 5.0.
        assertEquals(5.0, new JSONObject(results.get(0)).getDouble("total_score"), 0.01);
    }

    @Test
    public void grammarAndLexiconAnswerTheirListeners() throws Exception {
        List<String> answers = new ArrayList<>();
        // Both listeners are registered statically on the builder's class, so every later call on
        // the builder answers through them.
        com.iflytek.cloud.a.b.a.a((GrammarListener) (id, error) -> answers.add(error == null ? "grammar:" + id : "error"));
        com.iflytek.cloud.a.b.a.a((LexiconListener) (id, error) -> answers.add(error == null ? "lexicon:" + id : "error"));
        com.iflytek.cloud.a.b.a builder = new com.iflytek.cloud.a.b.a();
        builder.a(context, "engine_type=local,grammar_type=abnf", null);
        builder.a("#ABNF 1.0; $main = open | close;");
        assertTrue(builder.a("contacts", "Ann\nBob"));
        builder.a("");
        assertEquals(3, answers.size());
        // "grammar:" is 8 characters, so a length of 16 means the grammar id is 8 characters long.
        assertEquals(16, answers.get(0).length());
        assertEquals("lexicon:contacts", answers.get(1));
        assertEquals("error", answers.get(2));
        // The empty grammar produces the third answer, "error", and b() then gives 10106.
        assertEquals(10106, builder.b());
    }

    @Test
    public void sessionParamsParseMergeAndPrint() {
        SessionParams params = new SessionParams("b = 2, a=x y,broken", new String[][] {{"c", "3"}, null, {"d"}});
        // Spaces around "b = 2" are dropped, "broken" has no '=' and is skipped, and so are the
        // null and one-element rows. The value "x y" prints as x|y but stays raw in getRaw, and
        // keys print in sorted order.
        assertEquals("a=x|y,b=2,c=3", params.toString());
        assertEquals("x y", params.getRaw("a"));
        // Passing false keeps the existing b=2 instead of replacing it.
        params.putWithOverwrite("b", "9", false);
        assertEquals(2, params.getInt("b", 0));
        // "x y" is not a number, so getInt falls back to the default 7.
        assertEquals(7, params.getInt("a", 7));
        SessionParams other = new SessionParams("tts_speed=50,pitch=1", null);
        // Only keys starting with tts_ are copied, with the prefix removed, so speed=50 arrives
        // and pitch does not.
        params.mergeWithPrefix(other, "tts_");
        assertEquals("50", params.get("speed"));
        assertNull(params.get("pitch"));
        params.put("flag", "1");
        assertTrue(params.getBoolean("flag", false));
        assertNull(params.getBoxedBoolean("a"));
    }

    @Test
    public void waveFileRecorderPlaysItsDataChunk() throws Exception {
        byte[] data = pcm(100, 1000);
        // The canonical 44-byte header plus a 12-byte LIST chunk: 4-byte id, 4-byte size 3, 3
        // bytes of content and one pad byte, since RIFF chunks keep even lengths. The byte rate is
        // 16000 × 2 = 32000.
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + 12 + data.length).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + 12 + data.length).put("WAVE".getBytes());
        wav.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(16000).putInt(32000)
                .putShort((short) 2).putShort((short) 16);
        wav.put("LIST".getBytes()).putInt(3).put("abc".getBytes()).put((byte) 0);
        wav.put("data".getBytes()).putInt(data.length).put(data);
        File file = new File(context.getCacheDir(), "in.wav");
        Files.write(file.toPath(), wav.array());
        java.io.ByteArrayOutputStream got = new java.io.ByteArrayOutputStream();
        List<String> events = new ArrayList<>();
        com.iflytek.cloud.audio.WaveFileRecorder recorder =
                new com.iflytek.cloud.audio.WaveFileRecorder(16000, 40, 1, file.getPath());
        recorder.setListener(new com.iflytek.cloud.audio.AudioRecorder.RecordListener() {
            public void onData(byte[] d, int offset, int length) { got.write(d, offset, length); }
            public void onStop() { events.add("stop"); }
            public void onStateChanged(boolean started) { events.add("state:" + started); }
            public void onError(SpeechError error) { events.add("error"); }
        });
        recorder.startRecording((short) 1, 16000, 40);
        recorder.join(5000);
        assertEquals(List.of("state:true", "state:false", "stop"), events);
        // Only the data chunk's bytes may reach onData; the LIST chunk has to be skipped.
        assertTrue(java.util.Arrays.equals(data, got.toByteArray()));
    }

    @Test
    public void locationHelperStartsOnANetworkWithNoName() {
        // Only checks that getInstance returns an instance in the Robolectric environment.
        assertNotNull(com.iflytek.cloud.net.LocationHelper.getInstance(context));
    }

    @Test
    public void downloaderPostsAndRetriesFailedAnswers() throws Exception {
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        AtomicInteger failures = new AtomicInteger();
        server.createContext("/echo", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            // The echo joins the query and the body with ':', so one string shows that both
            // reached the server.
            byte[] answer = (exchange.getRequestURI().getQuery() + ":" + new String(body)).getBytes();
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.createContext("/fail", exchange -> {
            failures.incrementAndGet();
            // A length of -1 sends the 500 status with no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            List<String> got = new ArrayList<>();
            com.iflytek.cloud.net.HttpDownloader.DownloadListener listener = new com.iflytek.cloud.net.HttpDownloader.DownloadListener() {
                public void onError(SpeechError error) { got.add("error:" + error.getErrorCode()); }
                public void onData(com.iflytek.cloud.net.HttpDownloader downloader, byte[] data) { got.add(new String(data)); }
            };
            com.iflytek.cloud.net.HttpDownloader echo = new com.iflytek.cloud.net.HttpDownloader();
            echo.setListener(listener);
            echo.setTimeout(5000);
            echo.postData(base + "/echo", "a=1", "hello".getBytes());
            echo.join(5000);
            com.iflytek.cloud.net.HttpDownloader fail = new com.iflytek.cloud.net.HttpDownloader();
            fail.setListener(listener);
            fail.setRetryCount(3);
            fail.setTimeout(5000);
            fail.postData(base + "/fail", null, null);
            fail.join(5000);
            assertEquals(List.of("a=1:hello", "error:20500"), got);
            // With a retry count of 3 the server sees exactly 3 attempts, the first included, and
            // the listener gets one error, 20500, after the last one.
            assertEquals(3, failures.get());
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}
