package com.iflytek.cloud.tts.synth;

import android.os.Handler;

import com.ali.fixHelper;
import com.iflytek.cloud.SpeechError;

import java.util.ArrayList;

/**
 * Result sink that keeps the synthesizer, a Handler and the request text together for one
 * synthesis request.
 */
final class HandlerResultSink implements ResultSink {
   SpeechSynthesizerImpl synthesizer;
   Handler handler;
   String text;

   static {
      // registers the native bodies of this class's methods
      fixHelper.fixfunc(new int[]{538, 539, 540});
   }

   HandlerResultSink(SpeechSynthesizerImpl synthesizer, Handler handler, String text) {
      this.synthesizer = synthesizer;
      this.handler = handler;
      this.text = text;
   }

   /** Posts the piece to the handler's thread. */
   @Override
   public void onResult(ArrayList<byte[]> buffers, int percent, int begin, int end, String text) {
      handler.sendMessage(handler.obtainMessage(SpeechSynthesizerImpl.MSG_RESULT,
            new Object[] { buffers, percent, begin, end, text }));
   }

   /** The end of synthesis, null when it went well, posted to the handler's thread. */
   @Override
   public void onError(SpeechError error) {
      handler.sendMessage(handler.obtainMessage(SpeechSynthesizerImpl.MSG_SYNTH_END, error));
   }
}
