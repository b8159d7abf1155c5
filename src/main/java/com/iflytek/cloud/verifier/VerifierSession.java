package com.iflytek.cloud.verifier;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Message;

import com.ali.fixHelper;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.VerifierListener;
import com.iflytek.cloud.VerifierResult;
import com.iflytek.cloud.audio.AudioRecorder;
import com.iflytek.cloud.base.RecognizerBase;
import com.iflytek.cloud.params.SessionParams;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.concurrent.ConcurrentLinkedQueue;

public class VerifierSession extends RecognizerBase implements
		AudioRecorder.RecordListener {
	protected boolean canceled;
	protected ConcurrentLinkedQueue<byte[]> audioQueue;
	protected String authParams;
	protected int bufferCount;
	protected volatile VerifierListener verifierListener;
	private int errorCode;
	private long lastActiveTime;
	protected AudioRecorder recorder;
	protected MscSession session;
	protected String sessionId;
	protected long startTime;
	protected VerifierResult verifierResult = null;

	static {
		fixHelper.fixfunc(new int[]{4323, 4324, 4325, 4326, 4327, 4328, 4329, 4330, 4331, 4332, 4333, 4334, 4335,
				4336, 4337, 4338, 4339, 4340, 4341, 4342, 4343, 4344, 4345, 4346, 4347});
	}

	public VerifierSession(Context paramContext, SessionParams paramSessionParams,
			HandlerThread paramHandlerThread) {
		super(paramContext, paramSessionParams, paramHandlerThread);
	}
	    private native boolean isTimeout();

		private native void releaseResources();

		private native void sendSessionHead() throws SpeechError,
				UnsupportedEncodingException;

		private native void sendSessionParams() throws SpeechError,
				UnsupportedEncodingException;

		private native void startRecording() throws SpeechError, IOException,
				InterruptedException;
		
	@Override
    protected native void handleMessage(Message paramMessage) throws Exception;
	
	@Override
	protected native void handleError(SpeechError paramSpeechError);
	
	public native void cancel();
	
	public native void setListener(VerifierListener paramVerifierListener);

	public native void writeAudio(byte[] paramArrayOfByte, int paramInt);

	@Override
	public native void onData(byte[] paramArrayOfByte, int paramInt1,
			int paramInt2);

	protected native void writeData(byte[] paramArrayOfByte, boolean paramBoolean) throws SpeechError;

	public native boolean isWorking();
	
	protected native void startSession() throws Exception;
	
	protected native void processMessage(Message paramMessage) throws Exception;
	
	@Override
	public native void onError(SpeechError paramSpeechError);
	
	@Override
	public native void onSessionEnd(boolean paramBoolean);
	
	@Override
	protected native void cleanup();

	native void dispatch(Message paramMessage) throws SpeechError, InterruptedException, UnsupportedEncodingException;

	@Override
	public native void onStateChanged(boolean paramBoolean);

	@Override
	public native void onStop();
	
	protected native void prepare() throws Exception;
	
	public native ConcurrentLinkedQueue<byte[]> getAudioQueue();

	public native int getBufferCount();

}
