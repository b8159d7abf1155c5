/*
 * Delivers the synthesizer's messages on the requesting thread's own looper, used when a request
 * starts on a looper thread other than the main one, passing each to onMessage.
 */
package com.iflytek.cloud.tts.synth;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ali.fixHelper;

final class WorkerThreadHandler extends Handler {
   SpeechSynthesizerImpl synthesizer;

   static {
      // registers the native bodies of this class's methods
      fixHelper.fixfunc(new int[]{511, 512});
   }

   WorkerThreadHandler(SpeechSynthesizerImpl synthesizer, Looper looper) {
      super(looper);
      this.synthesizer = synthesizer;
   }

   @Override
   public void handleMessage(Message msg) {
      synthesizer.onMessage(msg);
   }
}
