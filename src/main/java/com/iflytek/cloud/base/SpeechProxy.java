package com.iflytek.cloud.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechListener;

/**
 * Hands a session's results to the caller's listener on the main thread.
 */
public class SpeechProxy {
   static final int MSG_BUFFER = 0;
   static final int MSG_COMPLETED = 1;
   static final int MSG_EVENT = 2;

   /** Wraps a listener so that each call reaches it through a SessionHandler. */
   public static final class ListenerWrapper implements SpeechListener {
      final SpeechListener listener;
      private final Handler handler;

      public ListenerWrapper(SpeechListener listener) {
         this.listener = listener;
         this.handler = new SessionHandler(this, Looper.getMainLooper());
      }

      @Override
      public void onBufferReceived(byte[] buffer) {
         handler.sendMessage(handler.obtainMessage(MSG_BUFFER, buffer));
      }

      @Override
      public void onCompleted(SpeechError error) {
         handler.sendMessage(handler.obtainMessage(MSG_COMPLETED, error));
      }

      @Override
      public void onEvent(int eventType, Bundle params) {
         handler.sendMessage(handler.obtainMessage(MSG_EVENT, eventType, 0, params));
      }
   }
}
