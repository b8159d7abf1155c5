package com.iflytek.cloud.verifier;

import android.content.Context;

import com.ali.fixHelper;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.base.MscSessionBase;
import com.iflytek.cloud.base.RecognizerBase;
import com.iflytek.msc.MSCSessionInfo;

import java.io.UnsupportedEncodingException;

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

	private native void writeAudio(byte[] paramArrayOfByte, int paramInt1,
			int paramInt2) throws com.iflytek.cloud.SpeechError;

	public native void close() throws com.iflytek.cloud.SpeechError;


	public native int getStatus();

	public native boolean isOpen();

	public native byte[] readData();

	public native MscSessionBase.SessionState getState() throws SpeechError;


	public native void setSessionParams(String paramString);


	public native int start(Context paramContext,
			RecognizerBase paramRecognizerBase)
			throws UnsupportedEncodingException, SpeechError;

	public native int start(Context paramContext, String paramString,
			RecognizerBase paramRecognizerBase) throws SpeechError,
			UnsupportedEncodingException;


	public native void write(byte[] paramArrayOfByte, int paramInt) throws SpeechError;

}
