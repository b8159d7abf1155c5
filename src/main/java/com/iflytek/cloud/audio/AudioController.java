/*
 * Plays 16-bit mono PCM from an AudioCache through an AudioTrack on its own PlayThread, while the
 * cache may still be filling. play stores the cache and listener under lock and starts the thread.
 * pause, resume and stop only change the volatile state; the thread polls it, waiting on lock in
 * 10 ms steps that resume and stop can cut short. The thread creates the track, feeds it
 * minBufferSize bytes at a time, reports each segment played, and releases the track on every
 * exit. With focus handling, focus changes go through a main-thread handler to applyFocus.
 */
package com.iflytek.cloud.audio;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import com.ali.fixHelper;
import com.iflytek.cloud.Setting;
import com.iflytek.cloud.SpeechError;

public class AudioController {
   /**
    * Guards state changes and the track's release, and is the monitor the play thread waits on.
    */
   private Object lock;
   private AudioTrack audioTrack;
   private AudioCache audioCache;
   private boolean finished;
   /**
    * True only when a focus loss itself paused playing, so regaining focus resumes that pause and
    * not one the caller asked for.
    */
   private boolean focusLost;
   private Handler handler;
   private int minBufferSize;
   /**
    * Volatile because the play thread reads it without holding lock.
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
      // With no focus handling.
      this(context, AudioManager.STREAM_MUSIC, false);
   }

   public AudioController(Context context, int streamType, boolean useFocus) {
      this.lock = new Object();
      this.listener = null;
      this.streamType = 0;
      this.lastPercent = 0;
      this.finished = false;
      this.focusLost = false;
      this.requestFocus = false;
      this.state = STATE_INIT;
      this.context = context;
      this.streamType = streamType;
      if(useFocus) {
         this.requestFocus = true;
      } else {
         this.requestFocus = false;
      }

      if(this.requestFocus) {
         // The handler runs on the main looper, so focus changes are applied on the main thread
         // whatever thread reports them.
         this.handler = new AudioEventHandler(this, Looper.getMainLooper());
         this.focusListener = new AudioFocusChangeHandler(this);
      }

   }

   /**
    * INIT until the first play, PLAYING or PAUSED while a play thread runs, STOPPED after stop, a
    * failure or completion.
    */
   public static final int STATE_INIT = 0;
   public static final int STATE_PLAYING = 1;
   public static final int STATE_PAUSED = 2;
   public static final int STATE_STOPPED = 3;
   static final int ERROR_PLAY = 20011;

   private void initAudioTrack() throws Exception {
      int rate = Setting.getSamplingRate();
      minBufferSize = AudioTrack.getMinBufferSize(rate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
      if (minBufferSize <= 0) {
         // getMinBufferSize gives a negative error code when it fails; the fallback is a tenth of
         // a second of 16-bit mono, e.g. 16000 / 10 * 2 = 3200 bytes at 16000 Hz.
         minBufferSize = rate / 10 * 2;
      }
      // The track holds two writes of minBufferSize bytes.
      audioTrack = new AudioTrack(streamType, rate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT,
            minBufferSize * 2, AudioTrack.MODE_STREAM);
      // A track whose native side failed is not initialized; throwing sends the play thread to
      // onError, before onStart.
      if (audioTrack.getState() != AudioTrack.STATE_INITIALIZED) {
         throw new IllegalStateException("audio track not initialized");
      }
   }

   private void releaseAudioTrack() throws Exception {
      // release and the play thread's finally can both get here; the lock and the null check make
      // the second call do nothing.
      synchronized (lock) {
         if (audioTrack != null) {
            if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
               audioTrack.stop();
            }
            audioTrack.release();
            audioTrack = null;
         }
      }
   }

   public int getState() {
      return state;
   }

   /**
    * Plays the cache on a new thread as it fills, reporting to listener; false while another
    * play is running.
    */
   public boolean play(AudioCache cache, AudioController.PlaybackListener listener) {
      // A stopped play thread still running would read the new cache and track: let it end first.
      try {
         // Joins only a stopped thread; one still playing or paused is refused below.
         if (playThread != null && state == STATE_STOPPED) {
            playThread.join();
         }
      } catch (InterruptedException e) {
         // Keeps the interrupt for the caller.
         Thread.currentThread().interrupt();
         return false;
      }
      synchronized (lock) {
         // Checked and set under lock, so two calls can't both start a thread.
         if (state == STATE_PLAYING || state == STATE_PAUSED) {
            return false;
         }
         this.audioCache = cache;
         this.listener = listener;
         this.finished = false;
         this.focusLost = false;
         this.lastPercent = 0;
         this.state = STATE_PLAYING;
      }
      if (requestFocus) {
         ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).requestAudioFocus(focusListener,
               streamType, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
      }
      // A new thread each time, since a Thread starts only once.
      playThread = new PlayThread();
      playThread.start();
      return true;
   }

   public boolean pause() {
      synchronized (lock) {
         // The play thread sees PAUSED on its next pass and pauses the track there.
         if (state != STATE_PLAYING) {
            return false;
         }
         state = STATE_PAUSED;
      }
      if (listener != null) {
         // Called on the thread that paused, which is the main thread for a focus loss.
         listener.onPause();
      }
      return true;
   }

   public boolean resume() {
      synchronized (lock) {
         if (state != STATE_PAUSED) {
            return false;
         }
         state = STATE_PLAYING;
         // Wakes a play thread waiting in waitAWhile.
         lock.notifyAll();
      }
      return true;
   }

   /** Stops playing; the listener hears no completion. */
   public void stop() {
      synchronized (lock) {
         // Any state goes to STOPPED; the woken thread leaves its loop, and since state is STOPPED
         // it skips onComplete.
         state = STATE_STOPPED;
         lock.notifyAll();
      }
      abandonFocus();
   }

   /** Gives the focus back, from the main thread. */
   private void abandonFocus() {
      if (requestFocus) {
         handler.post(new Runnable() {
            @Override
            public void run() {
               ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(focusListener);
            }
         });
      }
   }

   public boolean isPlaying() {
      return state == STATE_PLAYING;
   }

   public boolean isPaused() {
      return state == STATE_PAUSED;
   }

   public void release() {
      // Stopping first ends the thread's loop; the track may be released here before the thread's
      // own release, which then finds it null.
      stop();
      try {
         releaseAudioTrack();
      } catch (Exception e) {
         // the track is gone either way
      }
   }

   /** Focus changes arrive on any thread; they are handled on the main thread. */
   void focusChanged(int focusChange) {
      handler.sendMessage(handler.obtainMessage(0, focusChange, 0));
   }

   /** Losing focus pauses; getting it back asks the listener to resume what the loss paused. */
   void applyFocus(int focusChange) {
      // Every loss constant is negative, so any loss pauses; focusLost takes pause's result, true
      // only when this call did the pausing.
      if (focusChange < 0 && isPlaying()) {
         focusLost = pause();
      } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN && focusLost) {
         focusLost = false;
         // The listener decides how to resume rather than this controller resuming itself.
         listener.onResume();
      }
   }

   public interface PlaybackListener {
      void onStart();

      void onProgress(int percent, int begin, int end);

      void onError(SpeechError error);

      void onPause();

      /** Focus came back after a loss paused playing. */
      void onResume();

      void onComplete();
   }

   private class PlayThread extends Thread {
      static {
         // registers the native bodies of this class's methods
         fixHelper.fixfunc(new int[]{3, 4, 5});
      }

      private PlayThread() {
      }

      /**
       * Feeds the track as audio comes, reports each segment played, and completes once all
       * audio is in and played.
       */
      @Override
      public void run() {
         // Kept in a local so this play's events go to its own listener even if a later play
         // replaces the field.
         PlaybackListener out = listener;
         try {
            initAudioTrack();
            out.onStart();
            while (state != STATE_STOPPED) {
               if (state == STATE_PAUSED) {
                  if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                     audioTrack.pause();
                  }
                  // Waits 10 ms or until resume or stop notifies.
                  waitAWhile();
               } else if (audioCache.isReadable(minBufferSize)) {
                  if (audioTrack.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
                     audioTrack.play();
                  }
                  // Writes at most minBufferSize bytes; fewer once all audio is in and less is
                  // left.
                  audioCache.playTo(audioTrack, minBufferSize);
                  AudioCache.AudioSegment segment;
                  // One write can finish more than one segment, so each is reported in order.
                  while ((segment = audioCache.nextSegment()) != null) {
                     // Percent of bytes played, e.g. 32000 of 64000 gives 50; max(1, ...) keeps an
                     // empty cache from dividing by zero.
                     lastPercent = (int) ((long) audioCache.getPosition() * 100 / Math.max(1, audioCache.getSize()));
                     // Until all audio is in the size still grows, so the percent is sent as 0.
                     out.onProgress(audioCache.isFull() ? lastPercent : 0, segment.textStart, segment.textEnd);
                  }
               } else if (audioCache.isFull() && audioCache.isEmpty()) {
                  // Completion needs both: all audio in and none left to play.
                  finished = true;
                  break;
               } else {
                  waitAWhile();
               }
            }
         } catch (Exception e) {
            // STOPPED also keeps the completion block below from running after the error.
            state = STATE_STOPPED;
            out.onError(new SpeechError(ERROR_PLAY));
         } finally {
            try {
               // In finally, so the track is released on every exit.
               releaseAudioTrack();
            } catch (Exception e) {
               // the track is gone either way
            }
         }
         // A stop during the last writes sets STOPPED, and then no onComplete is sent.
         if (finished && state != STATE_STOPPED) {
            synchronized (lock) {
               state = STATE_STOPPED;
            }
            // Focus goes back before the listener hears the end.
            abandonFocus();
            out.onComplete();
         }
      }

      private void waitAWhile() throws InterruptedException {
         synchronized (lock) {
            // wait needs the monitor held; the timeout bounds each wait, since adding audio to the
            // cache does not notify this lock.
            lock.wait(10);
         }
      }
   }
}
