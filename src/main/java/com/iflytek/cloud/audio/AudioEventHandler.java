package com.iflytek.cloud.audio;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler for the controller's messages. AudioController creates one on the main looper, and only
 * when it uses focus.
 */
final class AudioEventHandler extends Handler {
   AudioController controller;

   static {
      // registers the native bodies of this class's methods
      fixHelper.fixfunc(new int[]{1495, 1496});
   }

   AudioEventHandler(AudioController controller, Looper looper) {
      super(looper);
      this.controller = controller;
   }

   /** arg1 is an audio focus change. */
   @Override
   public void handleMessage(Message msg) {
      controller.applyFocus(msg.arg1);
   }
}
