package com.iflytek.cloud.verifier;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ali.fixHelper;

final class VerifierHandler extends Handler {
	VerifierProxy.ProxyListener listenerAdapter;

	static {
		fixHelper.fixfunc(new int[]{4426, 4427});
	}
	
	VerifierHandler(VerifierProxy.ProxyListener paramProxyListener, Looper paramLooper) {
		super(paramLooper);
		this.listenerAdapter = paramProxyListener;
	}

	/** Hands one call on to the caller's listener, on this handler's thread. */
	@Override
	public void handleMessage(Message paramMessage) {
		com.iflytek.cloud.SpeechListener listener = VerifierProxy.ProxyListener.getSpeechListener(listenerAdapter);
		switch (paramMessage.what) {
		case VerifierProxy.MSG_BUFFER:
			listener.onBufferReceived((byte[]) paramMessage.obj);
			break;
		case VerifierProxy.MSG_COMPLETED:
			listener.onCompleted((com.iflytek.cloud.SpeechError) paramMessage.obj);
			break;
		default:
			listener.onEvent(paramMessage.arg1, (android.os.Bundle) paramMessage.obj);
			break;
		}
	}
}
