/*
 * Wraps one engine verification session by its id. start begins it with the parameter text and
 * creates three status records, write sends audio, readData fetches the result and close ends the
 * session. isOpen and getState go by whether an id is held, and getState reports RESULT once the
 * status is complete. start must come before write, readData or getStatus, since those use the id
 * and records it sets.
 */
package com.iflytek.cloud.verifier;

import android.content.Context;

import com.ali.fixHelper;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.base.MscSessionBase;
import com.iflytek.cloud.base.RecognizerBase;
import com.iflytek.msc.MSC;
import com.iflytek.msc.MSCSessionInfo;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public class MscSession extends MscSessionBase {
	private byte[] audioBuffer;
	private MSCSessionInfo loginInfo;
	private MSCSessionInfo readInfo;
	private MSCSessionInfo writeInfo;

	static {
		fixHelper.fixfunc(new int[]{4300, 4301, 4302, 4303, 4304, 4305, 4306, 4307, 4308, 4309, 4310});
	}

	public MscSession() {
	}

	/** Writes audio; an empty write is the last, after which the result can be read. */
	private void writeAudio(byte[] buffer, int offset,
			int length) throws com.iflytek.cloud.SpeechError {
		int status = length == 0 ? MSC.AUDIO_LAST : MSC.AUDIO_CONTINUE;
		// The slice is copied so the engine gets exactly length bytes: offset 0 and length 640
		// copy bytes 0 to 639.
		byte[] audio = Arrays.copyOfRange(buffer, offset, offset + length);
		int ret = MSC.QISVAudioWrite(sessionId.toCharArray(), audio, length, status, writeInfo);
		// A nonzero return is the engine's error code.
		if (ret != 0) {
			throw new SpeechError(ret);
		}
	}

	@Override
	public void close() throws com.iflytek.cloud.SpeechError {
		if (sessionId != null) {
			MSC.QISVSessionEnd(sessionId.toCharArray(), "end".getBytes());
			// Clearing the id makes a second close do nothing and makes isOpen false.
			sessionId = null;
		}
	}

	/** The status of the last write, or of the start for a query: MSC.REC_STATUS_COMPLETE once there is a result. */
	public int getStatus() {
		MSCSessionInfo info = writeInfo.sesstatus != 0 ? writeInfo : loginInfo;
		return info == null ? 0 : info.sesstatus;
	}

	@Override
	public boolean isOpen() {
		return sessionId != null;
	}

	public byte[] readData() {
		return MSC.QISVGetResult(sessionId.toCharArray(), readInfo);
	}

	public MscSessionBase.SessionState getState() throws SpeechError {
		if (sessionId == null) {
			return MscSessionBase.SessionState.END;
		}
		// Any status other than complete, 0 included, counts as still running.
		return getStatus() == MSC.REC_STATUS_COMPLETE ? MscSessionBase.SessionState.RESULT
				: MscSessionBase.SessionState.RUNNING;
	}

	public void setSessionParams(String params) {
		sessionParams = params;
	}

	public int start(Context context,
			RecognizerBase recognizer)
			throws UnsupportedEncodingException, SpeechError {
		return start(context, sessionParams, recognizer);
	}

	/** Begins a verification session with the engine; it needs a login. */
	public int start(Context context, String params,
			RecognizerBase recognizer) throws SpeechError,
			UnsupportedEncodingException {
		// Fresh records on each start, so statuses from an earlier session do not carry into this
		// one.
		loginInfo = new MSCSessionInfo();
		writeInfo = new MSCSessionInfo();
		readInfo = new MSCSessionInfo();
		char[] sid = MSC.QISVSessionBegin(params.getBytes(recognizer.getTextEncoding()), loginInfo);
		// The engine reports failure through the record's errorcode, not through the returned id.
		if (loginInfo.errorcode != 0) {
			throw new SpeechError(loginInfo.errorcode);
		}
		sessionId = new String(sid);
		return 0;
	}

	public void write(byte[] buffer, int length) throws SpeechError {
		writeAudio(buffer, 0, length);
	}

}
