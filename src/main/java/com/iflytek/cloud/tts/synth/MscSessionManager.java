package com.iflytek.cloud.tts.synth;

import android.content.Context;

import com.ali.fixHelper;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.base.MscSessionBase;
import com.iflytek.cloud.base.RecognizerBase;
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
    */
   public native int open(Context context, String params, RecognizerBase owner) throws SpeechError, UnsupportedEncodingException;

   public native void setSessionId(String id);

   public native void write(byte[] data) throws SpeechError;

   public native byte[] read() throws SpeechError;

   public native int getResultCode();

   public native int getIntParam(String key);

   public native String getSessionId();

   public native String getParam(String key);

   public native boolean isActive();

   protected native String getRawResult();
}
