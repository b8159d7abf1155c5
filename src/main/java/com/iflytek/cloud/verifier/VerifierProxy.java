package com.iflytek.cloud.verifier;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.ali.fixHelper;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechListener;
import com.iflytek.cloud.base.RecognizerBase;
import com.iflytek.cloud.params.SessionParams;

public class VerifierProxy extends RecognizerBase {
	private SpeechListener listener = null;
	private MscSession session = null;

	static {
		fixHelper.fixfunc(new int[]{4446, 4447, 4448, 4449});
	}

	public VerifierProxy(Context paramContext, HandlerThread paramHandlerThread) {
		super(paramContext, paramHandlerThread);
	}

	@Override
	protected native void handleError(SpeechError paramSpeechError);

	@Override
	protected native void handleMessage(Message paramMessage)
			throws Exception;

	public native void start(SessionParams paramSessionParams,
			ProxyListener paramProxyListener);

	public static final class ProxyListener implements SpeechListener {
		private Handler handler;
		private SpeechListener speechListener;

		static {
			fixHelper.fixfunc(new int[]{3725, 3726, 3727, 3728});
		}

		public ProxyListener(SpeechListener paramSpeechListener) {
			this.speechListener = paramSpeechListener;
		}

		@Override
		public native void onBufferReceived(byte[] paramArrayOfByte);

		@Override
		public native void onCompleted(SpeechError paramSpeechError);

		@Override
		public native void onEvent(int paramInt, Bundle paramBundle);
	}
}
