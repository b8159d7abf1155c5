/*
 * Streams recorded or caller-written audio to an engine verification session on the recognizer's
 * handler thread. setListener posts MSG_START, which resets state, sets the parameters, begins the
 * session and starts recording. The recorder and writeAudio then post each chunk as MSG_AUDIO and
 * the end as MSG_END, and dispatch writes them in order. The last write comes from MSG_END or from
 * a chunk past speech_timeout; it reads and reports the result, then cleanup releases the recorder
 * and session.
 */
package com.iflytek.cloud.verifier;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.HandlerThread;
import android.os.Message;

import com.ali.fixHelper;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.VerifierListener;
import com.iflytek.cloud.VerifierResult;
import com.iflytek.cloud.audio.AudioRecorder;
import com.iflytek.cloud.base.RecognizerBase;
import com.iflytek.cloud.base.SpeechErrorCodes;
import com.iflytek.cloud.params.SessionParams;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.concurrent.ConcurrentLinkedQueue;

public class VerifierSession extends RecognizerBase implements
		AudioRecorder.RecordListener {
	protected boolean canceled;
	protected ConcurrentLinkedQueue<byte[]> audioQueue;
	protected String authParams;
	protected int bufferCount;
	protected volatile VerifierListener verifierListener;
	private int errorCode;
	private long lastActiveTime;
	protected AudioRecorder recorder;
	protected MscSession session;
	protected String sessionId;
	protected long startTime;
	protected VerifierResult verifierResult = null;

	static {
		fixHelper.fixfunc(new int[]{4323, 4324, 4325, 4326, 4327, 4328, 4329, 4330, 4331, 4332, 4333, 4334, 4335,
				4336, 4337, 4338, 4339, 4340, 4341, 4342, 4343, 4344, 4345, 4346, 4347});
	}

	public VerifierSession(Context context, SessionParams params,
			HandlerThread thread) {
		super(context, params, thread);
	}
	static final int MSG_AUDIO = 2;
	static final int MSG_END = 3;
	/**
	 * Recorder interval in ms, passed both to the AudioRecorder constructor and to startRecording.
	 */
	private static final int INTERVAL_MS = 40;

	private boolean isTimeout() {
		// Measured from prepare: with the default 60000 ms, a chunk arriving 61 s after start is
		// written as the last one.
		return System.currentTimeMillis() - startTime > mSessionParams.getInt("speech_timeout", 60000);
	}

	private void releaseResources() {
		stopAndClose(recorder, session);
		recorder = null;
		session = null;
	}

	private void sendSessionHead() throws SpeechError, UnsupportedEncodingException {
		session.start(mContext, this);
		sessionId = session.getSessionId();
	}

	/**
	 * Only stores the text; the engine gets it when sendSessionHead starts the session, which is
	 * why startSession calls this first.
	 */
	private void sendSessionParams() throws SpeechError, UnsupportedEncodingException {
		session.setSessionParams(mSessionParams.toString());
	}

	/** Records from audio_source (default the microphone); -1 means the caller writes audio. */
	private void startRecording() throws SpeechError, IOException, InterruptedException {
		int source = mSessionParams.getInt("audio_source", MediaRecorder.AudioSource.MIC);
		if (source == -1) {
			return;
		}
		int rate = mSessionParams.getInt("sample_rate", 16000);
		recorder = new AudioRecorder(rate, INTERVAL_MS, source);
		recorder.setListener(this);
		recorder.startRecording((short) 1, rate, INTERVAL_MS);
	}

	@Override
	protected void handleMessage(Message msg) throws Exception {
		processMessage(msg);
	}

	@Override
	protected void handleError(SpeechError error) {
		onError(error);
		cleanup();
	}

	public void cancel() {
		canceled = true;
		cancel(false);
	}

	public void setListener(VerifierListener listener) {
		verifierListener = listener;
		sendMsg(MSG_START, null);
	}

	/** Audio from the caller, with audio_source -1; an empty write ends the audio. */
	public void writeAudio(byte[] buffer, int length) {
		if (length == 0) {
			onStop();
		} else {
			onData(buffer, 0, length);
		}
	}

	@Override
	public void onData(byte[] buffer, int offset,
			int length) {
		// Copies the chunk, so later changes to the caller's buffer cannot alter the queued
		// message.
		sendMsg(MSG_AUDIO, Arrays.copyOfRange(buffer, offset, offset + length));
	}

	/** Writes audio to the engine; the last write reads the result and ends the session. */
	protected void writeData(byte[] buffer, boolean isLast) throws SpeechError {
		if (buffer != null) {
			session.write(buffer, buffer.length);
			// Counts chunks sent, not bytes; getBufferCount reports it.
			bufferCount++;
			lastActiveTime = System.currentTimeMillis();
		}
		if (!isLast) {
			return;
		}
		// The empty write tells the engine the audio is over, after which its status can show a
		// result.
		session.write(new byte[0], 0);
		verifierListener.onEndOfSpeech();
		// With no result ready the session still ends, just without onResult.
		if (session.getState() == com.iflytek.cloud.base.MscSessionBase.SessionState.RESULT) {
			try {
				// The result is decoded as UTF-8; a failed read or decode becomes NO_DATA.
				verifierResult = new VerifierResult(new String(session.readData(), "utf-8"));
			} catch (Exception e) {
				throw new SpeechError(SpeechErrorCodes.NO_DATA);
			}
			verifierListener.onResult(verifierResult);
		}
		onSessionEnd(true);
	}

	public boolean isWorking() {
		return isActive();
	}

	protected void startSession() throws Exception {
		sendSessionParams();
		sendSessionHead();
		startRecording();
		verifierListener.onBeginOfSpeech();
	}

	protected void processMessage(Message msg) throws Exception {
		if (msg.what == MSG_START) {
			prepare();
			startSession();
		} else {
			dispatch(msg);
		}
	}

	@Override
	public void onError(SpeechError error) {
		errorCode = error.getErrorCode();
		if (verifierListener != null) {
			verifierListener.onError(error);
		}
	}

	@Override
	public void onSessionEnd(boolean success) {
		cleanup();
	}

	@Override
	protected void cleanup() {
		releaseResources();
		super.cleanup();
	}

	/** Audio is written as it comes; past speech_timeout the audio ends. */
	void dispatch(Message msg) throws SpeechError, InterruptedException, UnsupportedEncodingException {
		// Messages that arrive after cleanup, which nulls the session, or after cancel are
		// dropped, so late chunks do nothing.
		if (session == null || canceled) {
			return;
		}
		if (msg.what == MSG_AUDIO) {
			audioQueue.add((byte[]) msg.obj);
			// The timeout check can make this chunk the final one, so the session ends even if
			// MSG_END never arrives.
			writeData((byte[]) msg.obj, isTimeout());
		} else if (msg.what == MSG_END) {
			writeData(null, true);
		}
	}

	@Override
	public void onStateChanged(boolean started) {
		lastActiveTime = System.currentTimeMillis();
	}

	@Override
	public void onStop() {
		sendMsg(MSG_END, null);
	}

	protected void prepare() throws Exception {
		// Fresh queue and counters on each start, so nothing carries over from an earlier session.
		audioQueue = new ConcurrentLinkedQueue<byte[]>();
		canceled = false;
		bufferCount = 0;
		startTime = System.currentTimeMillis();
		lastActiveTime = startTime;
		session = new MscSession();
	}

	public ConcurrentLinkedQueue<byte[]> getAudioQueue() {
		return audioQueue;
	}

	public int getBufferCount() {
		return bufferCount;
	}

}
