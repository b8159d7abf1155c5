package com.iflytek.cloud.base;

/**
 * One session with the speech engine, known by the id the engine gave it.
 */
public abstract class MscSessionBase {
   /** Where the engine's session stands after a write or a read. */
   public enum SessionState {
      INIT, RUNNING, RESULT, END
   }

   protected String sessionId;
   protected String sessionParams = "";

   public String getSessionId() {
      return sessionId;
   }

   public boolean isOpen() {
      return sessionId != null;
   }

   /** Ends the engine's session. */
   public void close() throws com.iflytek.cloud.SpeechError {
      sessionId = null;
   }
}
