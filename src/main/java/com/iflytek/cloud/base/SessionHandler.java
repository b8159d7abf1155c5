package com.iflytek.cloud.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ali.fixHelper;

final class SessionHandler extends Handler
{
  SpeechProxy.ListenerWrapper owner;

  static
  {
    fixHelper.fixfunc(new int[]{918, 919});
  }
  
  SessionHandler(SpeechProxy.ListenerWrapper paramListenerWrapper, Looper paramLooper)
  {
    super(paramLooper);
    this.owner = paramListenerWrapper;
  }
  
  @Override
  public native void handleMessage(Message paramMessage);

}
