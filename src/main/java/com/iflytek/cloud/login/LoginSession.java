package com.iflytek.cloud.login;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Message;

import com.ali.fixHelper;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechListener;
import com.iflytek.cloud.base.RecognizerBase;
import com.iflytek.cloud.params.SessionParams;

public class LoginSession extends RecognizerBase {
	private Login loginHelper;
	private SpeechListener listener;

	static {
		fixHelper.fixfunc(new int[]{1288, 1289, 1290, 1291, 1292, 1293, 1294, 1295});
	}

	public LoginSession(Context paramContext, SessionParams paramSessionParams) {
		super(paramContext, paramSessionParams);
	}
	
	public LoginSession(Context paramContext,
			SessionParams paramSessionParams, HandlerThread paramHandlerThread) {
		super(paramContext, paramSessionParams, paramHandlerThread);
	}

	@Override
	protected native void handleMessage(Message paramMessage) throws Exception;

	@Override
	protected native void handleError(SpeechError paramSpeechError);

	public native void setListener(SpeechListener paramSpeechListener);

	public native void login(SpeechListener paramSpeechListener,
			String paramString);

	public native void login(SpeechListener paramSpeechListener,
			String paramString, byte[] paramArrayOfByte);
	
	public native SpeechError validate(String paramString1, String paramString2);


	  private class LoginCredentials
	  {
		private byte[] data;
	    private String text;

	    static {
	      fixHelper.fixfunc(new int[]{26, 27, 28});
	    }

	    public LoginCredentials(byte[] data, String text) {
	      this.data = data;
	      this.text = text;
	    }
	    public native byte[] getData();

		public native String getText();
	  }
}
