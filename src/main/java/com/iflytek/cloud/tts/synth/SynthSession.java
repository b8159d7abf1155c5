/*
 * Drives one engine synthesis on the RecognizerBase message thread. speak records the text and
 * sink and queues MSG_START; startSession opens the MSC session with the parameter string, writes
 * the text and queues MSG_READ. Each MSG_READ runs waitForData, which takes whatever audio the
 * engine has, hands it to the sink with the text range it covers, and queues another read until
 * the engine reports TTS_DATA_END. The end reaches the sink as onError(null) and failures as
 * onError with the error. sessionCount and requestCount count constructions across the process.
 */
package com.iflytek.cloud.tts.synth;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Message;

import com.ali.fixHelper;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.params.SessionParams;
import com.iflytek.cloud.base.RecognizerBase;
import com.iflytek.msc.MSC;

import java.util.ArrayList;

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
      // The base class's service proxy, used here as the engine session.
      this.session = (MscSessionManager)this.mServiceProxy;
      this.resultText = new StringBuilder();
      sessionCount = 1 + sessionCount;
      requestCount = 1 + requestCount;
   }

   static void initStatics() {
      sessionCount = 0;
      requestCount = 0;
   }

   static final int MSG_START = 0;
   static final int MSG_READ = 1;

   private void resetState() {
      audioBuffers = null;
      resultText = new StringBuilder();
      percent = 0;
      beginPos = 0;
      endPos = 0;
      audioLength = 0;
   }

   /** Opens the engine's session and gives it the text. */
   protected void startSession() throws Exception {
      // The parameters go as sorted "key=value" pairs joined by commas.
      session.open(mContext, mSessionParams.toString(), this);
      // The text is encoded the same way open encodes the parameter string.
      session.write(text.getBytes(getTextEncoding()));
      sendMsg(MSG_READ, null);
   }

   @Override
   protected void handleMessage(Message msg) throws Exception {
      switch (msg.what) {
      case MSG_START:
         startSession();
         break;
      case MSG_READ:
         waitForData();
         break;
      default:
         break;
      }
   }

   @Override
   protected void onError(SpeechError error) {
      // onCleanup clears the sink, so errors after a session ends are dropped.
      if (resultSink != null) {
         resultSink.onError(error);
      }
   }

   /** Synthesizes text; the sink gets each piece of audio, then onError(null) at the end. */
   public void speak(String text, ResultSink sink) {
      this.text = text;
      this.resultSink = sink;
      this.finished = false;
      resetState();
      sendMsg(MSG_START, null);
   }

   /** All audio is out: the sink hears the end, and the session closes. */
   protected void finishSession() throws Exception {
      finished = true;
      // Taken before cleanup, which clears the field through onCleanup.
      ResultSink sink = resultSink;
      cleanup();
      sink.onError(null);
   }

   @Override
   public void cancel(boolean notifyListener) {
      super.cancel(notifyListener);
   }

   @Override
   protected void onCleanup() {
      session.close();
      resultSink = null;
   }

   /**
    * Reads the engine's next audio and hands it on with the text it covers; reads again until
    * the engine says all is out.
    */
   protected void waitForData() throws Exception {
      // After close, reads still queued do nothing.
      if (!session.isActive()) {
         return;
      }
      // Null when the engine has no audio yet; the read is queued again below.
      byte[] audio = session.read();
      if (audio != null) {
         audioBuffers = new ArrayList<byte[]>();
         audioBuffers.add(audio);
         audioLength += audio.length;
         // The engine's "ced" value, capped at the text length, marks where this piece's text
         // ends.
         endPos = Math.min(session.getIntParam("ced"), text.length());
         String piece = text.substring(beginPos, endPos);
         resultText.append(piece);
         // Percent of text covered, e.g. 10 of 40 characters gives 25; empty text counts as 100.
         percent = text.length() == 0 ? 100 : endPos * 100 / text.length();
         resultSink.onResult(audioBuffers, percent, beginPos, endPos, piece);
         // The next piece's text begins where this one ended.
         beginPos = endPos;
      }
      // The status set by the read above decides whether to finish or read again.
      if (session.getResultCode() == MSC.TTS_DATA_END) {
         finishSession();
      } else {
         sendMsg(MSG_READ, null);
      }
   }

   public String getSessionId() {
      return session.getSessionId();
   }

   @Override
   public String getDescription() {
      return "tts";
   }
}
