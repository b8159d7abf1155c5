package com.iflytek.cloud.a.e;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.base.SpeechErrorCodes;

/**
 * An evaluation session: its steps run as messages on a worker thread; a step that throws ends
 * the session through a(SpeechError), then c() cleans up.
 */
public abstract class a {
	protected Context p;
	protected com.iflytek.cloud.b.a q;
	protected Handler r;
	protected volatile boolean s;

	public a(Context context, com.iflytek.cloud.b.a sessionParams, HandlerThread thread) {
		this.p = context;
		this.q = sessionParams == null ? new com.iflytek.cloud.b.a() : sessionParams;
		if (thread == null) {
			thread = new HandlerThread(getClass().getSimpleName());
			thread.start();
		}
		this.r = new Handler(thread.getLooper()) {
			@Override
			public void handleMessage(Message msg) {
				try {
					a.this.a(msg);
				} catch (SpeechError e) {
					a.this.a(e);
					a.this.c();
				} catch (Exception e) {
					a.this.a(new SpeechError(SpeechErrorCodes.UNKNOWN));
					a.this.c();
				}
			}
		};
	}

	protected abstract void a(Message msg) throws Exception;

	protected void a(SpeechError error) {
	}

	protected void c() {
		s = false;
	}

	/** Queues a step. */
	protected void a(int what, Object obj) {
		s = true;
		r.sendMessage(r.obtainMessage(what, obj));
	}
}
