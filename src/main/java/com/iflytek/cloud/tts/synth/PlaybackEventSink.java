/*
 * Turns AudioController's callbacks, which come on the play thread, into messages posted to the
 * synthesizer's request handler, so its listener hears them on that handler's thread. Two differ:
 * onPause marks the synthesizer paused at once before posting, and onResume calls the
 * synthesizer's resume directly.
 */
package com.iflytek.cloud.tts.synth;

import com.ali.fixHelper;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.audio.AudioController;

final class PlaybackEventSink implements AudioController.PlaybackListener {
   SpeechSynthesizerImpl synthesizer;

   static {
      // registers the native bodies of this class's methods
      fixHelper.fixfunc(new int[]{444, 445, 446, 447, 448, 449});
   }

   PlaybackEventSink(SpeechSynthesizerImpl synthesizer) {
      this.synthesizer = synthesizer;
   }

   @Override
   public void onStart() {
      synthesizer.post(SpeechSynthesizerImpl.MSG_SPEAK_BEGIN, 0, null);
   }

   @Override
   public void onProgress(int percent, int begin, int end) {
      // The percent travels in arg1 and the text range as an int array in obj.
      synthesizer.post(SpeechSynthesizerImpl.MSG_SPEAK_PROGRESS, percent, new int[] { begin, end });
   }

   @Override
   public void onError(SpeechError error) {
      synthesizer.post(SpeechSynthesizerImpl.MSG_SPEAK_END, 0, error);
   }

   @Override
   public void onPause() {
      synthesizer.onPlayerPaused();
      synthesizer.post(SpeechSynthesizerImpl.MSG_SPEAK_PAUSED, 0, null);
   }

   @Override
   public void onResume() {
      synthesizer.resume();
   }

   @Override
   public void onComplete() {
      synthesizer.post(SpeechSynthesizerImpl.MSG_SPEAK_END, 0, null);
   }
}
