package com.iflytek.cloud.base;

/**
 * Error codes raised by the sessions themselves, beside those the engine returns.
 */
public final class SpeechErrorCodes {
   public static final int UNKNOWN = 20999;
   public static final int CANCELED = 20017;
   public static final int INVALID_PARAM = 20012;
   public static final int NO_DATA = 10118;

   private SpeechErrorCodes() {
   }
}
