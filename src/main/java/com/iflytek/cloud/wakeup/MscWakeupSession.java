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

	private void writeAudio(byte[] paramArrayOfByte, int paramInt1,
			int paramInt2) throws com.iflytek.cloud.SpeechError {
		byte[] audio = Arrays.copyOfRange(paramArrayOfByte, paramInt1, paramInt1 + paramInt2);
		int ret = MSC.QIVWAudioWrite(sessionId.toCharArray(), audio, paramInt2, MSC.AUDIO_CONTINUE);
		if (ret != 0) {
			throw new SpeechError(ret);
		}
	}

	public void setSessionParams(String paramString) {
		sessionParams = paramString;
	}

	/**
	 * Begins a wake-up session; the engine reports each hit to the recognizer's MsgProcCallBack.
	 */
	public int start(Context paramContext, String paramString,
			RecognizerBase paramRecognizerBase) throws SpeechError,
			UnsupportedEncodingException {
		sessionInfo = new MSCSessionInfo();
		char[] sid = MSC.QIVWSessionBegin(null, paramString.getBytes(paramRecognizerBase.getTextEncoding()), sessionInfo);
		if (sessionInfo.errorcode != 0) {
			throw new SpeechError(sessionInfo.errorcode);
		}
		sessionId = new String(sid);
		int ret = MSC.QIVWRegisterNotify(sid, "MsgProcCallBack", paramRecognizerBase);
		if (ret != 0) {
			throw new SpeechError(ret);
		}
		return 0;
	}

	public void stop() throws SpeechError {
		if (sessionId != null) {
			MSC.QIVWSessionEnd(sessionId.toCharArray(), "end".getBytes());
			sessionId = null;
		}
	}

	/** Ending the session is stopping it. */
	@Override
	public void close() throws SpeechError {
		stop();
	}

	public void write(byte[] paramArrayOfByte, int paramInt) throws SpeechError {
		writeAudio(paramArrayOfByte, 0, paramInt);
	}

}
