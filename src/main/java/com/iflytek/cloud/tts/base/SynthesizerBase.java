package com.iflytek.cloud.tts.base;

import android.content.Context;

/**
 * What every synthesizer has: its context, and being cancelled, asked if it runs and destroyed.
 */
public abstract class SynthesizerBase {
	protected Context mContext;

	public SynthesizerBase(Context context) {
		this.mContext = context;
	}

	public abstract void cancel(boolean notifyListener);

	public abstract boolean isRunning();

	public abstract boolean destroy();
}
