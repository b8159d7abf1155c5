/*
 * Passes a file synthesis's pieces and its end straight to the synthesizer on the session's
 * thread, with no handler between: each piece goes to onFileResult and the end, null or an error,
 * to onFileEnd.
 */
package com.iflytek.cloud.tts.synth;

import com.ali.fixHelper;
import com.iflytek.cloud.SpeechError;

import java.util.ArrayList;

final class DirectResultSink implements ResultSink {
   SpeechSynthesizerImpl synthesizer;

   static {
      // registers the native bodies of this class's methods
      fixHelper.fixfunc(new int[]{439, 440, 441});
   }

   DirectResultSink(SpeechSynthesizerImpl synthesizer) {
      this.synthesizer = synthesizer;
   }

   @Override
   public void onResult(ArrayList<byte[]> buffers, int percent, int begin, int end, String text) {
      synthesizer.onFileResult(buffers, percent, begin, end, text);
   }

   @Override
   public void onError(SpeechError error) {
      synthesizer.onFileEnd(error);
   }
}
