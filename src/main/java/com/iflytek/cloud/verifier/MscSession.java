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
	private void writeAudio(byte[] paramArrayOfByte, int paramInt1,
			int paramInt2) throws com.iflytek.cloud.SpeechError {
		int status = paramInt2 == 0 ? MSC.AUDIO_LAST : MSC.AUDIO_CONTINUE;
		byte[] audio = Arrays.copyOfRange(paramArrayOfByte, paramInt1, paramInt1 + paramInt2);
		int ret = MSC.QISVAudioWrite(sessionId.toCharArray(), audio, paramInt2, status, writeInfo);
		if (ret != 0) {
			throw new SpeechError(ret);
		}
	}

	@Override
	public void close() throws com.iflytek.cloud.SpeechError {
		if (sessionId != null) {
			MSC.QISVSessionEnd(sessionId.toCharArray(), "end".getBytes());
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
		return getStatus() == MSC.REC_STATUS_COMPLETE ? MscSessionBase.SessionState.RESULT
				: MscSessionBase.SessionState.RUNNING;
	}

	public void setSessionParams(String paramString) {
		sessionParams = paramString;
	}

	public int start(Context paramContext,
			RecognizerBase paramRecognizerBase)
			throws UnsupportedEncodingException, SpeechError {
		return start(paramContext, sessionParams, paramRecognizerBase);
	}

	/** Begins a verification session with the engine; it needs a login. */
	public int start(Context paramContext, String paramString,
			RecognizerBase paramRecognizerBase) throws SpeechError,
			UnsupportedEncodingException {
		loginInfo = new MSCSessionInfo();
		writeInfo = new MSCSessionInfo();
		readInfo = new MSCSessionInfo();
		char[] sid = MSC.QISVSessionBegin(paramString.getBytes(paramRecognizerBase.getTextEncoding()), loginInfo);
		if (loginInfo.errorcode != 0) {
			throw new SpeechError(loginInfo.errorcode);
		}
		sessionId = new String(sid);
		return 0;
	}

	public void write(byte[] paramArrayOfByte, int paramInt) throws SpeechError {
		writeAudio(paramArrayOfByte, 0, paramInt);
	}

}
