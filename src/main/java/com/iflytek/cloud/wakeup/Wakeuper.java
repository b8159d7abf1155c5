/*
 * Listens for wake-up words on the recognizer's handler thread. setListener posts MSG_START, which
 * resets state, begins an MscWakeupSession and starts the recorder. Recorded chunks come back as
 * MSG_AUDIO and are written in order, and MSG_END from onStop ends the session. The engine calls
 * MsgProcCallBack for each hit or error, and cleanup stops recorder and session and clears
 * isRunning, which isActive reports.
 */
package com.iflytek.cloud.wakeup;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.WakeuperListener;
import com.iflytek.cloud.audio.AudioRecorder;
import com.iflytek.cloud.base.RecognizerBase;
import com.iflytek.cloud.base.SpeechErrorCodes;
import com.iflytek.cloud.params.SessionParams;
import com.iflytek.msc.MSC;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;

public class Wakeuper extends RecognizerBase implements AudioRecorder.RecordListener {
	/**
	 * The most recent word heard; keywords keeps all of them in order.
	 */
	public String wakeupWord;
	public boolean hasResult;
	public boolean isRunning;

	protected ArrayList<String> keywords;
	protected AudioRecorder helper;
	protected MscWakeupSession session;
	protected int resultCount;
	protected boolean canceled;
	protected volatile WakeuperListener wakeupListener;
	private int state;

	static {
		fixHelper.fixfunc(new int[]{4751, 4752, 4753, 4754, 4755, 4756, 4757, 4758, 4759, 4760, 4761, 4762, 4763,
				4764, 4765, 4766, 4767, 4768, 4769, 4770, 4771, 4772, 4773});
	}
	
	public Wakeuper(Context context, SessionParams params, HandlerThread thread) {
		super(context, params, thread);
	}

	static final int MSG_AUDIO = 2;
	static final int MSG_END = 3;
	/** MsgProcCallBack types: a wake-up word heard, or an engine error in errorCode. */
	static final int MSG_RESULT = 1;
	private static final int INTERVAL_MS = 40;

	/** Begins the engine's session and records from audio_source (default the microphone). */
	private void initSession() throws SpeechError, IOException, InterruptedException {
		// The session starts before the recorder, so the first recorded chunk already has a
		// session to go to.
		session.start(mContext, mSessionParams.toString(), this);
		int rate = mSessionParams.getInt("sample_rate", 16000);
		helper = new AudioRecorder(rate, INTERVAL_MS, mSessionParams.getInt("audio_source", MediaRecorder.AudioSource.MIC));
		helper.setListener(this);
		helper.startRecording((short) 1, rate, INTERVAL_MS);
	}
	private void release() {
		stopAndClose(helper, session);
		// Nulling the session makes dispatch drop any audio still queued after cleanup.
		helper = null;
		session = null;
	}
	private void sendAudio(boolean isLast, byte[] buffer, int length)
	    throws SpeechError, UnsupportedEncodingException {
		// Null or empty buffers are skipped, so MSG_END alone writes nothing and only ends the
		// session.
		if (buffer != null && length > 0) {
			session.write(buffer, length);
		}
		if (isLast) {
			onSessionEnd(true);
		}
	}
	
	/** The engine's report: a hit carries its result in the first resultLength bytes. */
	int MsgProcCallBack(char[] sid, int type, int errorCode,
		    int resultLength, byte[] result) {
		if (type == MSG_RESULT) {
			// Only the first resultLength bytes form the word, decoded with the platform's default
			// charset.
			wakeupWord = new String(result, 0, resultLength);
			keywords.add(wakeupWord);
			hasResult = true;
			resultCount++;
			if (wakeupListener != null) {
				wakeupListener.onResult(wakeupWord);
			}
		} else {
			// Any other type is treated as an error carrying errorCode.
			onError(new SpeechError(errorCode));
		}
		// The engine always gets 0 back.
		return 0;
	}

	// returns -1 when the library is not loaded or a resource path is missing
	public static int mergeWakeupResources(String params)
	{
	    if ((MSC.isLoaded()) && (!TextUtils.isEmpty(params)))
	    {
	    	SessionParams sp = new SessionParams();
	    	sp.parse(params);
	      String resPath = sp.getRaw("ivw_res_path");
	      String wordPath = sp.getRaw("ivw_word_path");
	      sp.get("ivw_res_path");
	      sp.getBoxedBoolean("ivw_word_path");
	      // Both paths must be present; the full params text is passed along with them to the
	      // merge.
	      if ((resPath != null) && (wordPath != null)) {
	        return MSC.QIVWResMerge(resPath.getBytes(), wordPath.getBytes(), params.getBytes());
	      }
	    }
	    return -1;
	}

	@Override
	protected void cleanup() {
		release();
		isRunning = false;
		super.cleanup();
	}
	public void cancel() {
		canceled = true;
		cancel(false);
	}
	/** How many wake-up words were heard. */
	public int getCount() {
		return resultCount;
	}
	@Override
    protected void handleError(SpeechError error) {
		onError(error);
		cleanup();
	}
	@Override
    protected void handleMessage(Message msg) throws Exception {
		processMessage(msg);
	}
	@Override
    public boolean isActive() {
		// Overrides the base check with isRunning, which prepare sets and cleanup clears.
		return isRunning;
	}
	protected void prepare() throws Exception {
		session = new MscWakeupSession();
		keywords = new ArrayList<String>();
		resultCount = 0;
		hasResult = false;
		canceled = false;
		// isRunning goes true before the session is started, so isActive is already true while
		// starting.
		isRunning = true;
	}
	protected void processMessage(Message msg) throws Exception {
		if (msg.what == MSG_START) {
			prepare();
			startSession();
		} else {
			dispatch(msg);
		}
	}
	/** Sets the listener and starts listening. */
	public void setListener(WakeuperListener wakeuperlistener) {
		wakeupListener = wakeuperlistener;
		sendMsg(MSG_START, null);
	}
	/** false stops listening; false also when not recording. */
	public boolean setRecording(boolean flag) {
		if (helper == null) {
			return false;
		}
		helper.setRecording(flag);
		return true;
	}
	protected void startSession() throws Exception {
		initSession();
		if (wakeupListener != null) {
			wakeupListener.onBeginOfSpeech();
		}
	}
	
	void dispatch(Message msg) throws SpeechError, InterruptedException, UnsupportedEncodingException {
		// Messages after cleanup or cancel are dropped.
		if (session == null || canceled) {
			return;
		}
		if (msg.what == MSG_AUDIO) {
			// Audio chunks are never the last; only MSG_END ends the session.
			writeData((byte[]) msg.obj, false);
		} else if (msg.what == MSG_END) {
			writeData(null, true);
		}
	}
	protected void writeData(byte[] buffer, boolean isLast)
			throws SpeechError {
		try {
			sendAudio(isLast, buffer, buffer == null ? 0 : buffer.length);
		} catch (UnsupportedEncodingException e) {
			// An encoding failure is reported as INVALID_PARAM.
			throw new SpeechError(SpeechErrorCodes.INVALID_PARAM);
		}
	}
	@Override
	public void onData(byte[] buffer, int offset, int length) {
		// Copies the chunk, so later changes to the recorder's buffer cannot alter the queued
		// message.
		sendMsg(MSG_AUDIO, Arrays.copyOfRange(buffer, offset, offset + length));
	}
	@Override
	public void onError(SpeechError error) {
		if (wakeupListener != null) {
			wakeupListener.onError(error);
		}
	}
	@Override
	public void onSessionEnd(boolean success) {
		cleanup();
	}
	@Override
	public void onStateChanged(boolean started) {
		state = started ? 1 : 0;
	}
	@Override
	public void onStop() {
		sendMsg(MSG_END, null);
	}


}
