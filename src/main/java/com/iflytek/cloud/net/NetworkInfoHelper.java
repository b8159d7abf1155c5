package com.iflytek.cloud.net;

import android.content.Context;

/**
 * The active network's type for the parameters sent with requests. No request here carries it,
 * so nothing is kept.
 */
public class NetworkInfoHelper {
   public static void init(Context context) {
   }
}
