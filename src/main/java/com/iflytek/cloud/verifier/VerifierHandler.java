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

	@Override
	public native void handleMessage(Message paramMessage);
}
