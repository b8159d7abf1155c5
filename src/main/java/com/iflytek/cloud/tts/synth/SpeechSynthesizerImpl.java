package com.iflytek.cloud.tts.synth;

import android.content.Context;
import android.os.Handler;

import com.ali.fixHelper;
import com.iflytek.cloud.Setting;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;
import com.iflytek.cloud.audio.AudioCache;
import com.iflytek.cloud.audio.AudioController;
import com.iflytek.cloud.params.SessionParams;
import com.iflytek.cloud.tts.base.SynthesizerBase;

/**
 * Text-to-speech front end that owns an AudioController player, an AudioCache and the listeners
 * for speaking and for synthesis-only requests.
 */
public class SpeechSynthesizerImpl extends SynthesizerBase {
   private ResultSink resultSink;
   public SpeechError lastError;
   private SynthesizerListener speakListener;
   private SynthesizerListener synthListener;
   private AudioController player;
   private AudioCache audioCache;
   private boolean paused;
   private Handler handler;
   private int state;
   private boolean bufferReady;
   private SpeechSynthesizerImpl.SynthCallback callback;
   public String utteranceId;
   public boolean speaking;
   public boolean cancelled;
   private AudioController.PlaybackListener playbackListener;

   static {
      // registers the native bodies of this class's methods
      fixHelper.fixfunc(new int[]{406, 407, 408, 409, 410, 411, 412, 413, 414, 415, 416, 417, 418, 419, 420});
   }

   public SpeechSynthesizerImpl(Context context) {
      super(context);
      this.handler = null;
      this.state = 0;
      this.bufferReady = false;
      this.paused = false;
      this.speakListener = null;
      this.synthListener = null;
      this.callback = null;
      this.lastError = null;
      // Utterance id in use until a request sets another.
      this.utteranceId = "SYNTHESIZER_DEFAULT_ID";
      this.speaking = false;
      // One sink per synthesizer routes the player's start, progress, pause, error and completion
      // events back to this instance.
      this.playbackListener = new PlaybackEventSink(this);
      // Passing true makes the player use audio focus, so it builds a main-looper handler and a
      // focus listener in its constructor.
      this.player = new AudioController(super.mContext, Setting.getSamplingRate() / 3, true);
   }

   private native void cleanup();

   public native void setSynthesizerListener(SynthesizerListener listener);

   public native void setCallback(SpeechSynthesizerImpl.SynthCallback callback);

   public native void speak(String text, SessionParams params);

   public native void speakWithListener(String text, SessionParams params, SynthesizerListener listener, boolean autoPlay);

   public native void synthesizeToFile(String text, String path, SessionParams params, SynthesizerListener listener);

   @Override
   public native void cancel(boolean notifyListener);

   @Override
   public native boolean isRunning();

   @Override
   public native boolean destroy();

   public native void pause();

   public native int getStatus();

   public native void resume();

   public native boolean isPaused();

   public native void stop();

   /**
    * Single completion hook, registered through setCallback.
    */
   public interface SynthCallback {
      void onComplete();
   }
}
