/*
 * Runs a login as a message on the recognizer's handler thread. login stores a wrapped listener
 * and posts MSG_START with the credentials text and data. handleMessage parses usr and pwd from
 * that text, checks them and calls Login.login, and success reports onCompleted(null). handleError
 * reports an error to the listener and then cleans up.
 */
package com.iflytek.cloud.login;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechListener;
import com.iflytek.cloud.base.RecognizerBase;
import com.iflytek.cloud.base.SpeechErrorCodes;
import com.iflytek.cloud.base.SpeechProxy;
import com.iflytek.cloud.params.SessionParams;

public class LoginSession extends RecognizerBase {
	private Login loginHelper;
	private SpeechListener listener;

	static {
		fixHelper.fixfunc(new int[]{1288, 1289, 1290, 1291, 1292, 1293, 1294, 1295});
	}

	public LoginSession(Context context, SessionParams params) {
		super(context, params);
	}
	
	public LoginSession(Context context,
			SessionParams params, HandlerThread thread) {
		super(context, params, thread);
	}

	/**
	 * Logs in with the usr and pwd of the credentials' text ("usr=...,pwd=..."); the listener
	 * hears the end, or the engine's error.
	 */
	@Override
	protected void handleMessage(Message msg) throws Exception {
		LoginCredentials credentials = (LoginCredentials) msg.obj;
		// The credentials text is parsed as session parameters, so usr and pwd can be read as raw
		// values.
		SessionParams params = new SessionParams(credentials.getText(), null);
		String name = params.getRaw("usr");
		String password = params.getRaw("pwd");
		// Thrown here instead of logging in, so the engine is never called with a password but no
		// name.
		SpeechError invalid = validate(name, password);
		if (invalid != null) {
			throw invalid;
		}
		loginHelper = new Login();
		Login.login(mContext, name, password, this);
		// Marks the recognizer inactive before reporting success.
		mActive = false;
		listener.onCompleted(null);
	}

	@Override
	protected void handleError(SpeechError error) {
		// Null when no listener was set; the error is then only followed by cleanup.
		if (listener != null) {
			listener.onCompleted(error);
		}
		cleanup();
	}

	/** The listener is called on the main thread. */
	public void setListener(SpeechListener listener) {
		this.listener = listener == null ? null : new SpeechProxy.ListenerWrapper(listener);
	}

	public void login(SpeechListener listener,
			String text) {
		login(listener, text, null);
	}

	public void login(SpeechListener listener,
			String text, byte[] data) {
		setListener(listener);
		sendMsg(MSG_START, new LoginCredentials(data, text));
	}
	
	/** A password needs a name to go with it; null when the pair can be sent. */
	public SpeechError validate(String name, String password) {
		if (TextUtils.isEmpty(name) && !TextUtils.isEmpty(password)) {
			return new SpeechError(SpeechErrorCodes.INVALID_PARAM);
		}
		return null;
	}


	  /**
	   * Carries the credentials text and optional data from the caller's thread to handleMessage
	   * as the message object; handleMessage reads only the text.
	   */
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
	    public byte[] getData() {
	      return data;
	    }

		public String getText() {
		  return text;
		}
	  }
}
