package com.iflytek.cloud.tts.synth;

import android.content.Context;

import com.ali.fixHelper;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.base.MscSessionBase;
import com.iflytek.cloud.base.RecognizerBase;
import com.iflytek.msc.MSC;
import com.iflytek.msc.MSCSessionInfo;

import java.io.UnsupportedEncodingException;

/**
 * Service proxy for synthesis sessions; SynthSession casts its mServiceProxy to this type.
 */
public class MscSessionManager extends MscSessionBase {
   /**
    * Null until a session's info is filled in.
    */
   private MSCSessionInfo sessionInfo = null;

   static {
      // registers the native bodies of this class's methods
      fixHelper.fixfunc(new int[]{583, 584, 585, 586, 587, 588, 589, 590, 591, 592, 593});
   }

   public MscSessionManager() {
   }

   /**
    * Callers must handle both SpeechError and UnsupportedEncodingException when opening with a
    * parameter string.
    * Opens a synthesis session with the engine.
    */
   public int open(Context context, String params, RecognizerBase owner) throws SpeechError, UnsupportedEncodingException {
      sessionInfo = new MSCSessionInfo();
      char[] sid = MSC.QTTSSessionBegin(params.getBytes(owner.getTextEncoding()), sessionInfo);
      if (sessionInfo.errorcode != 0) {
         throw new SpeechError(sessionInfo.errorcode);
      }
      sessionId = new String(sid);
      return sessionInfo.errorcode;
   }

   public void setSessionId(String id) {
      sessionId = id;
   }

   /** Gives the engine the text to speak. */
   public void write(byte[] data) throws SpeechError {
      int ret = MSC.QTTSTextPut(sessionId.toCharArray(), data);
      if (ret != 0) {
         throw new SpeechError(ret);
      }
   }

   /** The next audio the engine has, or null for none yet. */
   public byte[] read() throws SpeechError {
      byte[] audio = MSC.QTTSAudioGet(sessionId.toCharArray(), sessionInfo);
      if (sessionInfo.errorcode != 0) {
         throw new SpeechError(sessionInfo.errorcode);
      }
      return audio;
   }

   /** The session status of the last read: MSC.TTS_DATA_END once all audio is out. */
   public int getResultCode() {
      return sessionInfo == null ? 0 : sessionInfo.sesstatus;
   }

   public int getIntParam(String key) {
      try {
         return Integer.parseInt(getParam(key));
      } catch (NumberFormatException e) {
         return 0;
      }
   }

   public String getSessionId() {
      return sessionId;
   }

   public String getParam(String key) {
      if (sessionId == null) {
         return null;
      }
      MSCSessionInfo info = new MSCSessionInfo();
      int ret = MSC.QTTSGetParam(sessionId.toCharArray(), key.getBytes(), info);
      return ret == 0 && info.buffer != null ? new String(info.buffer) : null;
   }

   public boolean isActive() {
      return sessionId != null;
   }

   protected String getRawResult() {
      return sessionInfo == null || sessionInfo.buffer == null ? null : new String(sessionInfo.buffer);
   }

   @Override
   public void close() {
      if (sessionId != null) {
         MSC.QTTSSessionEnd(sessionId.toCharArray(), "end".getBytes());
         sessionId = null;
      }
   }
}
