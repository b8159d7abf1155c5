package com.iflytek.cloud.tts.synth;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Message;

import com.ali.fixHelper;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.params.SessionParams;
import com.iflytek.cloud.base.RecognizerBase;

import java.util.ArrayList;

/**
 * Synthesis session on top of RecognizerBase: the text goes in, and audio chunks with progress
 * come back through a ResultSink.
 */
public class SynthSession extends RecognizerBase {
   public static int requestCount;
   public static int sessionCount;
   private MscSessionManager session;
   private StringBuilder resultText;
   private int percent;
   private int beginPos;
   private int endPos;
   private int audioLength;
   private ArrayList<byte[]> audioBuffers;
   private String text;
   private boolean finished;
   private ResultSink resultSink;

   static {
      // registers the native bodies of this class's methods
      fixHelper.fixfunc(new int[]{249, 250, 251, 252, 253, 254, 255, 256, 257, 258, 259, 260});
      // Runs inside the static block, so both counters are zero when the class loads, before any
      // constructor can add to them.
      initStatics();
   }

   public SynthSession(Context context, SessionParams params, HandlerThread thread) {
      super(context, params, thread);
      this.audioBuffers = null;
      this.text = "";
      this.finished = false;
      this.percent = 0;
      this.beginPos = 0;
      this.endPos = 0;
      this.audioLength = 0;
      this.resultSink = null;
      // Assumes the base class created an MscSessionManager as its service proxy; any other proxy
      // type makes this cast throw ClassCastException.
      this.session = (MscSessionManager)this.mServiceProxy;
      this.resultText = new StringBuilder();
      // Each constructed session adds one to both counters; only initStatics sets them back to
      // zero.
      sessionCount = 1 + sessionCount;
      requestCount = 1 + requestCount;
   }

   static void initStatics() {
      sessionCount = 0;
      requestCount = 0;
   }

   private native void resetState();

   protected native void startSession() throws Exception;

   @Override
   protected native void handleMessage(Message msg) throws Exception;

   @Override
   protected native void onError(SpeechError error);

   public native void speak(String text, ResultSink sink);

   protected native void finishSession() throws Exception;

   @Override
   public native void cancel(boolean notifyListener);

   @Override
   protected native void onCleanup();

   protected native void waitForData() throws Exception;

   public native String getSessionId();

   @Override
   public native String getDescription();
}
