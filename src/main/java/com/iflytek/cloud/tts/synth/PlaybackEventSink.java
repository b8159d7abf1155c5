package com.iflytek.cloud.tts.synth;

import com.ali.fixHelper;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.audio.AudioController;

/**
 * Receives AudioController playback events for one synthesizer. That synthesizer creates exactly
 * one instance in its constructor.
 */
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
   public native void onStart();

   @Override
   public native void onProgress(int percent, int begin, int end);

   @Override
   public native void onError(SpeechError error);

   @Override
   public native void onPause();

   @Override
   public native void onComplete();
}
