/*
 * Replays listener calls on the thread of the looper it was built with. Each message's what picks
 * the call, obj carries the buffer, error or event bundle, and arg1 carries the event type.
 */
package com.iflytek.cloud.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ali.fixHelper;

final class SessionHandler extends Handler
{
  /**
   * The wrapper whose listener field receives every forwarded call.
   */
  SpeechProxy.ListenerWrapper owner;

  static
  {
    fixHelper.fixfunc(new int[]{918, 919});
  }
  
  SessionHandler(SpeechProxy.ListenerWrapper owner, Looper looper)
  {
    super(looper);
    this.owner = owner;
  }
  
  /** Hands one call on to the wrapped listener, on this handler's thread. */
  @Override
  public void handleMessage(Message msg)
  {
    switch (msg.what)
    {
    case SpeechProxy.MSG_BUFFER:
      this.owner.listener.onBufferReceived((byte[]) msg.obj);
      break;
    case SpeechProxy.MSG_COMPLETED:
      this.owner.listener.onCompleted((com.iflytek.cloud.SpeechError) msg.obj);
      break;
    case SpeechProxy.MSG_EVENT:
      this.owner.listener.onEvent(msg.arg1, (android.os.Bundle) msg.obj);
      break;
    // Unknown message codes are dropped without calling the listener.
    default:
      break;
    }
  }

}
