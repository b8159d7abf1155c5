package com.iflytek.cloud.base;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.audio.AudioRecorder;
import com.iflytek.cloud.params.SessionParams;
import com.iflytek.cloud.tts.synth.MscSessionManager;

/**
 * A session that runs its steps as messages on a worker thread. A step that throws ends the
 * session through handleError. Its engine session is an MscSessionManager unless a subclass
 * keeps one of its own.
 */
public abstract class RecognizerBase {
   public static final int MSG_START = 0;
   public static final String TEXT_ENCODING = "text_encoding";

   protected Context mContext;
   protected SessionParams mSessionParams;
   protected Handler mHandler;
   protected MscSessionBase mServiceProxy;
   protected volatile boolean mActive;

   public RecognizerBase(Context context, SessionParams params) {
      this(context, params, null);
   }

   public RecognizerBase(Context context, HandlerThread thread) {
      this(context, null, thread);
   }

   public RecognizerBase(Context context, SessionParams params, HandlerThread thread) {
      this.mContext = context;
      this.mSessionParams = params == null ? new SessionParams() : params;
      if (thread == null) {
         thread = new HandlerThread(getClass().getSimpleName());
         thread.start();
      }
      this.mServiceProxy = new MscSessionManager();
      this.mHandler = new Handler(thread.getLooper()) {
         @Override
         public void handleMessage(Message msg) {
            try {
               RecognizerBase.this.handleMessage(msg);
            } catch (SpeechError e) {
               handleError(e);
            } catch (Exception e) {
               handleError(new SpeechError(SpeechErrorCodes.UNKNOWN));
            }
         }
      };
   }

   /** Runs one step of the session on the worker thread. */
   protected abstract void handleMessage(Message msg) throws Exception;

   /** Queues a step. */
   protected void sendMsg(int what, Object obj) {
      mActive = true;
      mHandler.sendMessage(mHandler.obtainMessage(what, obj));
   }

   /** Ends the session with an error: onError reports it, then the session is cleaned up. */
   protected void handleError(SpeechError error) {
      onError(error);
      cleanup();
   }

   protected void onError(SpeechError error) {
   }

   public void cancel(boolean notifyListener) {
      mHandler.removeCallbacksAndMessages(null);
      if (notifyListener) {
         onError(new SpeechError(SpeechErrorCodes.CANCELED));
      }
      cleanup();
   }

   /** Stops the recorder and ends the engine's session; either may be null. */
   protected static void stopAndClose(AudioRecorder recorder, MscSessionBase session) {
      if (recorder != null) {
         recorder.setRecording(false);
      }
      if (session != null) {
         try {
            session.close();
         } catch (SpeechError e) {
            // the session is gone either way
         }
      }
   }

   /** Marks the session ended and lets the subclass free what it holds. */
   protected void cleanup() {
      mActive = false;
      onCleanup();
   }

   protected void onCleanup() {
   }

   public void onSessionEnd(boolean success) {
      cleanup();
   }

   public boolean isActive() {
      return mActive;
   }

   public String getDescription() {
      return getClass().getSimpleName();
   }

   public String getTextEncoding() {
      return mSessionParams.getStringOr(TEXT_ENCODING, "utf-8");
   }

   public SessionParams getSessionParams() {
      return mSessionParams;
   }
}
