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
  
  /** Hands one call on to the wrapped listener, on this handler's thread. */
  @Override
  public void handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    case SpeechProxy.MSG_BUFFER:
      this.owner.listener.onBufferReceived((byte[]) paramMessage.obj);
      break;
    case SpeechProxy.MSG_COMPLETED:
      this.owner.listener.onCompleted((com.iflytek.cloud.SpeechError) paramMessage.obj);
      break;
    case SpeechProxy.MSG_EVENT:
      this.owner.listener.onEvent(paramMessage.arg1, (android.os.Bundle) paramMessage.obj);
      break;
    default:
      break;
    }
  }

}
