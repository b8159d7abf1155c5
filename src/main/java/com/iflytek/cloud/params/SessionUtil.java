package com.iflytek.cloud.params;

import android.content.Context;
import android.provider.Settings;

import com.iflytek.cloud.base.RecognizerBase;

/**
 * Builds the parameter strings sessions send to the engine.
 */
public class SessionUtil {
   /** The login parameters: the session's own, with the app's package as its app id. */
   public static String getLoginParams(Context context, RecognizerBase session) {
      SessionParams params = session.getSessionParams().copy();
      if (context != null && !params.contains("appid")) {
         params.put("appid", context.getPackageName());
      }
      return params.toString();
   }

   public static String getDeviceId(Context context) {
      return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
   }
}
