package com.iflytek.cloud.wakeup;

import android.content.Context;

import com.ali.fixHelper;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.base.MscSessionBase;
import com.iflytek.cloud.base.RecognizerBase;
import com.iflytek.msc.MSCSessionInfo;

import java.io.UnsupportedEncodingException;

public class MscWakeupSession extends MscSessionBase {
	private MSCSessionInfo resultInfo;
	private MSCSessionInfo sessionInfo;

	static {
		fixHelper.fixfunc(new int[]{4201, 4202, 4203, 4204, 4205, 4206});
	}

	public MscWakeupSession() {
		super();
	}

	private native void writeAudio(byte[] paramArrayOfByte, int paramInt1,
			int paramInt2) throws com.iflytek.cloud.SpeechError;

	public native void setSessionParams(String paramString);


	public native int start(Context paramContext, String paramString,
			RecognizerBase paramRecognizerBase) throws SpeechError,
			UnsupportedEncodingException;

	public native void stop() throws SpeechError;


	public native void write(byte[] paramArrayOfByte, int paramInt) throws SpeechError;

}
