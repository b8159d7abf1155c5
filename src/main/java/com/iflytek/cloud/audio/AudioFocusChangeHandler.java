/*
 * Forwards each audio focus change the system reports to its AudioController's focusChanged, which
 * reposts it to the main thread.
 */
package com.iflytek.cloud.audio;

import android.media.AudioManager;

import com.ali.fixHelper;

final class AudioFocusChangeHandler implements AudioManager.OnAudioFocusChangeListener {
   AudioController controller;

   static {
      // registers the native bodies of this class's methods
      fixHelper.fixfunc(new int[]{1453, 1454});
   }

   AudioFocusChangeHandler(AudioController controller) {
      this.controller = controller;
   }

   @Override
   public void onAudioFocusChange(int focusChange) {
      controller.focusChanged(focusChange);
   }
}
