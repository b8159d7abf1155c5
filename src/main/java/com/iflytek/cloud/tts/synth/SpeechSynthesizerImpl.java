/*
 * Runs one speech request at a time: a SynthSession on the shared worker thread synthesizes text,
 * and its pieces reach an AudioCache through a handler for spoken requests or directly for file
 * requests. For spoken requests onMessage appends each piece, reports buffer progress and, with
 * autoPlay, starts the AudioController on the first piece; PlaybackEventSink posts playback events
 * back through the same handler. state goes IDLE to BUFFERING at start, to PLAYING once the player
 * starts, between PLAYING and PAUSED, and back to IDLE in cleanup. Starting while a request runs
 * cancels it first.
 */
package com.iflytek.cloud.tts.synth;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.ali.fixHelper;
import com.iflytek.cloud.Setting;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;
import com.iflytek.cloud.audio.AudioCache;
import com.iflytek.cloud.audio.AudioController;
import com.iflytek.cloud.base.SpeechErrorCodes;
import com.iflytek.cloud.params.SessionParams;
import com.iflytek.cloud.tts.base.SynthesizerBase;

import java.io.IOException;
import java.util.ArrayList;

public class SpeechSynthesizerImpl extends SynthesizerBase {
   /**
    * Its type also tells cancel whether the running request is a file one.
    */
   private ResultSink resultSink;
   public SpeechError lastError;
   private SynthesizerListener speakListener;
   /**
    * The listener of file requests; spoken ones use speakListener.
    */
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
   /**
    * Set by cancel and cleared by the next start; while set, onMessage drops every message.
    */
   public boolean cancelled;
   private AudioController.PlaybackListener playbackListener;
   /** The one worker every synthesis session of this synthesizer runs on. */
   private final HandlerThread worker = new HandlerThread("tts");

   static {
      // registers the native bodies of this class's methods
      fixHelper.fixfunc(new int[]{406, 407, 408, 409, 410, 411, 412, 413, 414, 415, 416, 417, 418, 419, 420});
   }

   public SpeechSynthesizerImpl(Context context) {
      super(context);
      this.handler = null;
      this.state = STATE_IDLE;
      this.bufferReady = false;
      this.paused = false;
      this.speakListener = null;
      this.synthListener = null;
      this.callback = null;
      this.lastError = null;
      this.utteranceId = "SYNTHESIZER_DEFAULT_ID";
      this.speaking = false;
      this.playbackListener = new PlaybackEventSink(this);
      this.player = new AudioController(super.mContext, Setting.getSamplingRate() / 3, true);
      // Started once here and quit in destroy, so a destroyed synthesizer can't start another
      // request.
      worker.start();
   }

   /** getStatus values. */
   public static final int STATE_IDLE = 0;
   public static final int STATE_BUFFERING = 1;
   public static final int STATE_PLAYING = 2;
   public static final int STATE_PAUSED = 3;
   /**
    * MSG_RESULT and MSG_SYNTH_END come from HandlerResultSink, MSG_SPEAK_RESUMED from resume, the
    * rest from PlaybackEventSink.
    */
   static final int MSG_RESULT = 1;
   static final int MSG_SYNTH_END = 2;
   static final int MSG_SPEAK_BEGIN = 3;
   static final int MSG_SPEAK_PAUSED = 4;
   static final int MSG_SPEAK_RESUMED = 5;
   static final int MSG_SPEAK_PROGRESS = 6;
   static final int MSG_SPEAK_END = 7;
   /**
    * Reported when the cache can't take audio or the file can't be written.
    */
   static final int ERROR_FILE = 20010;

   private SynthSession session;
   private boolean autoPlay;

   /**
    * Keeps the listeners and handler; closes the cache's memory file and drops the session.
    */
   private void cleanup() {
      state = STATE_IDLE;
      speaking = false;
      paused = false;
      session = null;
      if (audioCache != null) {
         audioCache.reset();
      }
   }

   public void setSynthesizerListener(SynthesizerListener listener) {
      this.speakListener = listener;
   }

   public void setCallback(SpeechSynthesizerImpl.SynthCallback callback) {
      this.callback = callback;
   }

   public void speak(String text, SessionParams params) {
      speakWithListener(text, params, speakListener, true);
   }

   /**
    * Synthesizes text and, with autoPlay, plays it as it comes; without, the listener hears the
    * end of synthesis. A request still running is cancelled first. The listener is called on the
    * calling thread's looper, or the main one.
    */
   public void speakWithListener(String text, SessionParams params, SynthesizerListener listener, boolean autoPlay) {
      if (isRunning()) {
         // The old request's listener is not told it was replaced.
         cancel(false);
      }
      this.speakListener = listener;
      this.autoPlay = autoPlay;
      Looper looper = Looper.myLooper();
      // Events go to the caller's own looper if it has one other than the main one; a caller
      // without a looper, or on the main thread, gets the main one.
      this.handler = looper != null && looper != Looper.getMainLooper() ? new WorkerThreadHandler(this, looper)
            : new MainThreadHandler(this, Looper.getMainLooper());
      this.audioCache = new AudioCache(mContext, Setting.getSamplingRate(), null);
      this.resultSink = new HandlerResultSink(this, handler, text);
      start(text, params);
   }

   /** Synthesizes text into the file at path, as 16-bit PCM, without playing it. */
   public void synthesizeToFile(String text, String path, SessionParams params, SynthesizerListener listener) {
      if (isRunning()) {
         cancel(false);
      }
      this.synthListener = listener;
      this.audioCache = new AudioCache(mContext, Setting.getSamplingRate(), path);
      this.resultSink = new DirectResultSink(this);
      start(text, params);
   }

   private void start(String text, SessionParams params) {
      lastError = null;
      cancelled = false;
      paused = false;
      bufferReady = false;
      state = STATE_BUFFERING;
      // A new session each request, all on the one worker thread.
      session = new SynthSession(mContext, params, worker);
      session.speak(text, resultSink);
   }

   /** Ends the request; with notifyListener its listener hears a cancel error. */
   @Override
   public void cancel(boolean notifyListener) {
      if (!isRunning()) {
         return;
      }
      // Set before anything else, so messages already queued for this request are dropped.
      cancelled = true;
      // Chosen before cleanup, by which path the request's results take.
      SynthesizerListener listener = resultSink instanceof DirectResultSink ? synthListener : speakListener;
      if (session != null) {
         session.cancel(false);
      }
      // The play thread leaves without calling onComplete.
      player.stop();
      cleanup();
      if (notifyListener && listener != null) {
         listener.onCompleted(new SpeechError(SpeechErrorCodes.CANCELED));
      }
   }

   @Override
   public boolean isRunning() {
      return state != STATE_IDLE;
   }

   @Override
   public boolean destroy() {
      cancel(false);
      player.release();
      worker.quit();
      return true;
   }

   public void pause() {
      // Only a playing request the player agreed to pause; a request still buffering can't be
      // paused.
      if (state == STATE_PLAYING && player.pause()) {
         paused = true;
         state = STATE_PAUSED;
      }
   }

   /** The player paused, on a call to pause or on losing audio focus. */
   void onPlayerPaused() {
      // Called on the thread that paused the player, before the paused event is posted.
      paused = true;
      state = STATE_PAUSED;
   }

   public int getStatus() {
      return state;
   }

   /** The resumed event is posted before playing goes on, so it comes before the end. */
   public void resume() {
      if (paused && player.isPaused()) {
         paused = false;
         state = STATE_PLAYING;
         handler.sendEmptyMessage(MSG_SPEAK_RESUMED);
         player.resume();
      }
   }

   public boolean isPaused() {
      return paused;
   }

   /** Stops now: the listener hears the end as if it had finished. */
   public void stop() {
      if (isRunning()) {
         SynthesizerListener listener = speakListener;
         // The listener is taken first and then hears a normal end, not the cancel error.
         cancel(false);
         if (listener != null) {
            listener.onCompleted(null);
         }
      }
   }

   /** A spoken request's events, on its handler's thread; a replaced request's are dropped. */
   void onMessage(Message msg) {
      // A message posted to an earlier request's handler has a different target and is ignored.
      if (cancelled || msg.getTarget() != handler) {
         return;
      }
      switch (msg.what) {
      case MSG_RESULT:
         Object[] result = (Object[]) msg.obj;
         try {
            @SuppressWarnings("unchecked")
            ArrayList<byte[]> buffers = (ArrayList<byte[]>) result[0];
            // The array is in HandlerResultSink's order: buffers, percent, begin, end, text.
            audioCache.appendChunks(buffers, (Integer) result[1], (Integer) result[2], (Integer) result[3]);
         } catch (IOException e) {
            finish(new SpeechError(ERROR_FILE));
            return;
         }
         if (speakListener != null) {
            speakListener.onBufferProgress((Integer) result[1], (Integer) result[2], (Integer) result[3],
                  (String) result[4]);
         }
         // The first piece starts playing; later calls do nothing since state is no longer
         // BUFFERING.
         startPlaying();
         break;
      case MSG_SYNTH_END:
         if (msg.obj != null) {
            lastError = (SpeechError) msg.obj;
            // The player is stopped so no more audio plays after a synthesis error.
            player.stop();
            finish(lastError);
         } else {
            // With autoPlay the request ends when the player completes and posts MSG_SPEAK_END;
            // startPlaying here only starts a player that refused every earlier piece.
            bufferReady = true;
            if (autoPlay) {
               startPlaying();
            } else {
               finish(null);
            }
         }
         break;
      case MSG_SPEAK_BEGIN:
         speaking = true;
         if (speakListener != null) {
            speakListener.onSpeakBegin();
         }
         break;
      case MSG_SPEAK_PAUSED:
         if (speakListener != null) {
            speakListener.onSpeakPaused();
         }
         break;
      case MSG_SPEAK_RESUMED:
         if (speakListener != null) {
            speakListener.onSpeakResumed();
         }
         break;
      case MSG_SPEAK_PROGRESS:
         int[] range = (int[]) msg.obj;
         if (speakListener != null) {
            // arg1 is the played percent, 0 until all audio is in.
            speakListener.onSpeakProgress(msg.arg1, range[0], range[1]);
         }
         break;
      case MSG_SPEAK_END:
         // obj is null on completion and an error when playing failed.
         finish((SpeechError) msg.obj);
         break;
      default:
         break;
      }
   }

   private void startPlaying() {
      // play refuses while an earlier play is still playing or paused; state then stays BUFFERING
      // and the next piece or the synthesis end tries again.
      if (autoPlay && state == STATE_BUFFERING && player.play(audioCache, playbackListener)) {
         state = STATE_PLAYING;
      }
   }

   private void finish(SpeechError error) {
      SynthesizerListener listener = speakListener;
      // cleanup runs before the listener, so a listener that starts a new request finds this one
      // idle.
      cleanup();
      if (listener != null) {
         listener.onCompleted(error);
      }
      if (callback != null) {
         callback.onComplete();
      }
   }

   /** Posts a playback event to the request's handler. */
   void post(int what, int arg, Object obj) {
      // arg1 carries the percent for progress events; obj carries the range or the error.
      handler.sendMessage(handler.obtainMessage(what, arg, 0, obj));
   }

   /** A file request's audio, on the session's thread. */
   void onFileResult(ArrayList<byte[]> buffers, int percent, int begin, int end, String text) {
      try {
         audioCache.appendChunks(buffers, percent, begin, end);
         if (synthListener != null) {
            synthListener.onBufferProgress(percent, begin, end, text);
         }
      } catch (IOException e) {
         // A failed append ends the file request at once with ERROR_FILE.
         onFileEnd(new SpeechError(ERROR_FILE));
      }
   }

   /** A file request's end: the audio is written out, then the listener hears the end. */
   void onFileEnd(SpeechError error) {
      if (error == null) {
         try {
            // Writes everything appended so far to the path the cache was made with.
            audioCache.flush();
         } catch (IOException e) {
            error = new SpeechError(ERROR_FILE);
         }
      }
      lastError = error;
      SynthesizerListener listener = synthListener;
      cleanup();
      if (listener != null) {
         listener.onCompleted(error);
      }
   }

   public interface SynthCallback {
      void onComplete();
   }
}
