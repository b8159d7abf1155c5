package com.iflytek.cloud.wakeup;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.WakeuperListener;
import com.iflytek.cloud.audio.AudioRecorder;
import com.iflytek.cloud.base.RecognizerBase;
import com.iflytek.cloud.params.SessionParams;
import com.iflytek.msc.MSC;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class Wakeuper extends RecognizerBase implements AudioRecorder.RecordListener {
	public String wakeupWord;
	public boolean hasResult;
	public boolean isRunning;

	protected ArrayList<String> keywords;
	protected AudioRecorder helper;
	protected MscWakeupSession session;
	protected int resultCount;
	protected boolean canceled;
	protected volatile WakeuperListener wakeupListener;
	private int state;

	static {
		fixHelper.fixfunc(new int[]{4751, 4752, 4753, 4754, 4755, 4756, 4757, 4758, 4759, 4760, 4761, 4762, 4763,
				4764, 4765, 4766, 4767, 4768, 4769, 4770, 4771, 4772, 4773});
	}
	
	public Wakeuper(Context paramContext, SessionParams paramSessionParams, HandlerThread paramHandlerThread) {
		super(paramContext, paramSessionParams, paramHandlerThread);
	}

	private native void initSession() throws SpeechError, IOException, InterruptedException;
	private native void release();
	private native void sendAudio(boolean paramBoolean, byte[] paramArrayOfByte, int paramInt)
	    throws SpeechError, UnsupportedEncodingException;
	
	native int MsgProcCallBack(char[] paramArrayOfChar, int paramInt1, int paramInt2,
		    int paramInt3, byte[] paramArrayOfByte);

	// returns -1 when the library is not loaded or a resource path is missing
	public static int mergeWakeupResources(String paramString)
	{
	    if ((MSC.isLoaded()) && (!TextUtils.isEmpty(paramString)))
	    {
	    	SessionParams sp = new SessionParams();
	    	sp.parse(paramString);
	      String str1 = sp.getRaw("ivw_res_path");
	      String str2 = sp.getRaw("ivw_word_path");
	      sp.get("ivw_res_path");
	      sp.getBoxedBoolean("ivw_word_path");
	      if ((str1 != null) && (str2 != null)) {
	        return MSC.QIVWResMerge(str1.getBytes(), str2.getBytes(), paramString.toString().getBytes());
	      }
	    }
	    return -1;
	}

	@Override
	protected native void cleanup();
	public native void cancel();
	public native int getCount();
	@Override
    protected native void handleError(SpeechError error);
	@Override
    protected native void handleMessage(Message ms) throws Exception;	
	@Override
    public native boolean isActive();
	protected native void prepare() throws Exception;
	protected native void processMessage(Message paramMessage) throws Exception;
	public native void setListener(WakeuperListener wakeuperlistener);
	public native boolean setRecording(boolean flag);
	protected native void startSession() throws Exception;
	
	native void dispatch(Message paramMessage) throws SpeechError, InterruptedException, UnsupportedEncodingException;
	protected native void writeData(byte[] paramArrayOfByte, boolean paramBoolean)
			throws SpeechError;
	@Override
	public native void onData(byte[] paramArrayOfByte, int paramInt1, int paramInt2);
	@Override
	public native void onError(SpeechError paramSpeechError);
	@Override
	public native void onSessionEnd(boolean paramBoolean);
	@Override
	public native void onStateChanged(boolean paramBoolean);
	@Override
	public native void onStop();


}
