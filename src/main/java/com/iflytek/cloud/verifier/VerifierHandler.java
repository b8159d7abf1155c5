/*
 * Moves listener calls onto the looper it was given. ProxyListener posts each call as a message,
 * and handleMessage replays it on the caller's SpeechListener.
 */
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
	
	VerifierHandler(VerifierProxy.ProxyListener listenerAdapter, Looper looper) {
		super(looper);
		this.listenerAdapter = listenerAdapter;
	}

	/** Hands one call on to the caller's listener, on this handler's thread. */
	@Override
	public void handleMessage(Message msg) {
		// The listener is fetched from the adapter for each message.
		com.iflytek.cloud.SpeechListener listener = VerifierProxy.ProxyListener.getSpeechListener(listenerAdapter);
		switch (msg.what) {
		case VerifierProxy.MSG_BUFFER:
			listener.onBufferReceived((byte[]) msg.obj);
			break;
		case VerifierProxy.MSG_COMPLETED:
			listener.onCompleted((com.iflytek.cloud.SpeechError) msg.obj);
			break;
		// Every other code, MSG_EVENT included, is replayed as an event with arg1 as its type.
		default:
			listener.onEvent(msg.arg1, (android.os.Bundle) msg.obj);
			break;
		}
	}
}
