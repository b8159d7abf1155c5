package com.iflytek.cloud.net;

import android.content.Context;

/**
 * The app's details for the parameters sent with requests. No request here carries them, so
 * nothing is kept.
 */
public class AppInfoHelper {
   public static void init(Context context) {
   }
}
