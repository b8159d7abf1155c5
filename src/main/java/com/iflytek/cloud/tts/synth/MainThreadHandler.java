/*
 * Delivers the synthesizer's messages on the looper it is given, the main one, to onMessage, which
 * drops those not posted to the current request's handler.
 */
package com.iflytek.cloud.tts.synth;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ali.fixHelper;

final class MainThreadHandler extends Handler {
   SpeechSynthesizerImpl synthesizer;

   static {
      // registers the native bodies of this class's methods
      fixHelper.fixfunc(new int[]{482, 483});
   }

   MainThreadHandler(SpeechSynthesizerImpl synthesizer, Looper looper) {
      super(looper);
      this.synthesizer = synthesizer;
   }

   @Override
   public void handleMessage(Message msg) {
      synthesizer.onMessage(msg);
   }
}
