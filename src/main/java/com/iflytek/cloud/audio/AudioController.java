package com.iflytek.cloud.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import com.ali.fixHelper;
import com.iflytek.cloud.SpeechError;

/**
 * Plays an AudioCache through an AudioTrack on a PlayThread and reports to a PlaybackListener.
 * Audio focus handling is optional.
 */
public class AudioController {
   private Object lock;
   private AudioTrack audioTrack;
   private AudioCache audioCache;
   private boolean finished;
   private boolean focusLost;
   private Handler handler;
   private int minBufferSize;
   /**
    * Volatile because the play thread and callers read and write the state without holding the
    * lock.
    */
   private volatile int state;
   private AudioController.PlaybackListener listener;
   private AudioController.PlayThread playThread;
   private int streamType;
   private int lastPercent;
   private Context context;
   private boolean requestFocus;
   AudioManager.OnAudioFocusChangeListener focusListener;

   static {
      // registers the native bodies of this class's methods
      fixHelper.fixfunc(new int[]{1406, 1407, 1408, 1409, 1410, 1411, 1412, 1413, 1414, 1415});
   }

   public AudioController(Context context) {
      // Stream type 3 is AudioManager.STREAM_MUSIC, with no focus handling.
      this(context, 3, false);
   }

   public AudioController(Context context, int streamType, boolean useFocus) {
      this.lock = new Object();
      this.listener = null;
      this.streamType = 0;
      this.lastPercent = 0;
      this.finished = false;
      this.focusLost = false;
      this.requestFocus = false;
      this.state = 0;
      this.context = context;
      this.streamType = streamType;
      // The handler and focusListener are created only when useFocus is true; otherwise both stay
      // null, so any use of them must check for that.
      if(useFocus) {
         this.requestFocus = true;
      } else {
         this.requestFocus = false;
      }

      if(this.requestFocus) {
         // Bound to the main looper, so focus-related messages run on the main thread.
         this.handler = new AudioEventHandler(this, Looper.getMainLooper());
         this.focusListener = new AudioFocusChangeHandler(this);
      }

   }

   private native void initAudioTrack() throws Exception;

   private native void releaseAudioTrack() throws Exception;

   public native int getState();

   public native boolean play(AudioCache cache, AudioController.PlaybackListener listener);

   public native void stop();

   public native boolean isPlaying();

   public native boolean isPaused();

   public native void release();

   public interface PlaybackListener {
      void onStart();

      void onProgress(int percent, int begin, int end);

      void onError(SpeechError error);

      void onPause();

      void onComplete();
   }

   /**
    * Inner class, so the play thread can reach the controller's track, cache and state.
    */
   private class PlayThread extends Thread {
      static {
         // registers the native bodies of this class's methods
         fixHelper.fixfunc(new int[]{3, 4, 5});
      }

      private PlayThread() {
      }

      @Override
      public native void run();
   }
}
