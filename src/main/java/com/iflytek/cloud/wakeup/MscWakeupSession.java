/*
 * Wraps one engine wake-up session by its id. start begins it with the parameter text and
 * registers the recognizer's MsgProcCallBack for its reports, write feeds audio as continuing
 * chunks, and stop or close ends the session and drops the id. start must succeed before write,
 * which uses the id.
 */
package com.iflytek.cloud.wakeup;

import android.content.Context;

import com.ali.fixHelper;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.base.MscSessionBase;
import com.iflytek.cloud.base.RecognizerBase;
import com.iflytek.msc.MSC;
import com.iflytek.msc.MSCSessionInfo;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public class MscWakeupSession extends MscSessionBase {
	private MSCSessionInfo resultInfo;
	private MSCSessionInfo sessionInfo;

	static {
		fixHelper.fixfunc(new int[]{4201, 4202, 4203, 4204, 4205, 4206});
	}

	public MscWakeupSession() {
		super();
	}

	private void writeAudio(byte[] buffer, int offset,
			int length) throws com.iflytek.cloud.SpeechError {
		byte[] audio = Arrays.copyOfRange(buffer, offset, offset + length);
		// Every write is a continuing chunk; no last-chunk marker is sent, and the stream ends
		// with stop.
		int ret = MSC.QIVWAudioWrite(sessionId.toCharArray(), audio, length, MSC.AUDIO_CONTINUE);
		if (ret != 0) {
			throw new SpeechError(ret);
		}
	}

	public void setSessionParams(String params) {
		sessionParams = params;
	}

	/**
	 * Begins a wake-up session; the engine reports each hit to the recognizer's MsgProcCallBack.
	 */
	public int start(Context context, String params,
			RecognizerBase recognizer) throws SpeechError,
			UnsupportedEncodingException {
		sessionInfo = new MSCSessionInfo();
		char[] sid = MSC.QIVWSessionBegin(null, params.getBytes(recognizer.getTextEncoding()), sessionInfo);
		if (sessionInfo.errorcode != 0) {
			throw new SpeechError(sessionInfo.errorcode);
		}
		sessionId = new String(sid);
		// Registered by method name on the recognizer object, so MsgProcCallBack must keep that
		// name and signature.
		int ret = MSC.QIVWRegisterNotify(sid, "MsgProcCallBack", recognizer);
		if (ret != 0) {
			throw new SpeechError(ret);
		}
		return 0;
	}

	public void stop() throws SpeechError {
		if (sessionId != null) {
			MSC.QIVWSessionEnd(sessionId.toCharArray(), "end".getBytes());
			// Clearing the id makes a repeated stop do nothing.
			sessionId = null;
		}
	}

	/** Ending the session is stopping it. */
	@Override
	public void close() throws SpeechError {
		stop();
	}

	public void write(byte[] buffer, int length) throws SpeechError {
		writeAudio(buffer, 0, length);
	}

}
