package com.iflytek.cloud.audio;

import com.iflytek.cloud.SpeechError;

/**
 * The recorder evaluation sessions use: an AudioRecorder that reports through f.a.
 */
public class f extends AudioRecorder {
   /** What the recorder reports: data, start and stop of recording, end and errors. */
   public interface a {
      void a(byte[] data, int begin, int end);

      void b(boolean recording);

      void d(boolean recording);

      void e();

      void b(SpeechError error);
   }

   public f(int sampleRate, int interval, int audioSource) {
      super(sampleRate, interval, audioSource);
   }

   /**
    * Reports to listener: data as a(data, begin, end), start and stop of recording as b(true)
    * and d(false), the end as e() and errors as b(error).
    */
   public void a(final a listener) throws SpeechError {
      setListener(new RecordListener() {
         @Override
         public void onData(byte[] data, int offset, int length) {
            listener.a(data, offset, offset + length);
         }

         @Override
         public void onStop() {
            listener.e();
         }

         @Override
         public void onStateChanged(boolean started) {
            if (started) {
               listener.b(true);
            } else {
               listener.d(false);
            }
         }

         @Override
         public void onError(SpeechError error) {
            listener.b(error);
         }
      });
   }
}
