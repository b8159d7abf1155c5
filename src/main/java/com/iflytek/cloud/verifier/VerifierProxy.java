/*
 * Performs one request-style verifier call on the recognizer's handler thread. start stores the
 * parameters and listener and posts MSG_START. handleMessage then opens an MscSession with those
 * parameters, reads one result without writing any audio, and passes it on. ProxyListener can
 * repost results and errors to the main looper through VerifierHandler.
 */
package com.iflytek.cloud.verifier;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.ali.fixHelper;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechListener;
import com.iflytek.cloud.base.RecognizerBase;
import com.iflytek.cloud.base.SpeechErrorCodes;
import com.iflytek.cloud.params.SessionParams;

public class VerifierProxy extends RecognizerBase {
	private SpeechListener listener = null;
	private MscSession session = null;

	static {
		fixHelper.fixfunc(new int[]{4446, 4447, 4448, 4449});
	}

	public VerifierProxy(Context context, HandlerThread thread) {
		super(context, thread);
	}

	/**
	 * Message codes for ProxyListener's posts to VerifierHandler, kept apart from the recognizer's
	 * own codes.
	 */
	static final int MSG_BUFFER = 0;
	static final int MSG_COMPLETED = 1;
	static final int MSG_EVENT = 2;

	@Override
	protected void handleError(SpeechError error) {
		if (listener != null) {
			listener.onCompleted(error);
		}
		closeSession();
		cleanup();
	}

	/**
	 * Runs the model request (sst=query, del...) and hands its result on, then the end.
	 */
	@Override
	protected void handleMessage(Message msg)
			throws Exception {
		session = new MscSession();
		session.start(mContext, mSessionParams.toString(), this);
		byte[] result = session.readData();
		// A missing result is reported as NO_DATA rather than passed on as an empty buffer.
		if (result == null) {
			throw new SpeechError(SpeechErrorCodes.NO_DATA);
		}
		listener.onBufferReceived(result);
		// Session and resources are released before onCompleted, so the end is reported only after
		// the engine session is over.
		closeSession();
		cleanup();
		listener.onCompleted(null);
	}

	private void closeSession() {
		stopAndClose(null, session);
		session = null;
	}

	public void start(SessionParams params,
			ProxyListener listener) {
		this.listener = listener;
		this.mSessionParams = params;
		sendMsg(MSG_START, null);
	}

	/**
	 * Adapter for start: each callback becomes a message on a main-looper VerifierHandler, so the
	 * wrapped listener runs on the main thread whatever thread calls it.
	 */
	public static final class ProxyListener implements SpeechListener {
		private Handler handler;
		private SpeechListener speechListener;

		static {
			fixHelper.fixfunc(new int[]{3725, 3726, 3727, 3728});
		}

		static SpeechListener getSpeechListener(ProxyListener listener) {
			return listener.speechListener;
		}

		public ProxyListener(SpeechListener speechListener) {
			this.speechListener = speechListener;
			this.handler = new VerifierHandler(this, Looper.getMainLooper());
		}

		@Override
		public void onBufferReceived(byte[] buffer) {
			handler.sendMessage(handler.obtainMessage(MSG_BUFFER, buffer));
		}

		@Override
		public void onCompleted(SpeechError error) {
			handler.sendMessage(handler.obtainMessage(MSG_COMPLETED, error));
		}

		@Override
		public void onEvent(int eventType, Bundle params) {
			handler.sendMessage(handler.obtainMessage(MSG_EVENT, eventType, 0, params));
		}
	}
}
