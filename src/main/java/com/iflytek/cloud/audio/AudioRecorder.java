/*
 * Records 16-bit PCM from an AudioRecord on its own thread and hands each read to a
 * RecordListener. startRecording sets the format, builds the recorder sized to interval
 * milliseconds, starts it and then this thread. run reads in a loop until setRecording(false) or a
 * failed read, then stops and releases the recorder and sends onStateChanged(false) and onStop on
 * every exit. The listener is taken when the thread starts, so setListener must come before
 * startRecording.
 */
package com.iflytek.cloud.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;

import com.ali.fixHelper;
import com.iflytek.cloud.SpeechError;

public class AudioRecorder extends Thread {
   private int sampleRate;
   private int readSize;
   private int interval;
   private int audioSource;
   private short channels;
   private byte[] buffer;
   private AudioRecorder.RecordListener listener;
   /**
    * Volatile because run's loop reads it on the recording thread.
    */
   private volatile boolean stopped;
   private AudioRecorder.RecordListener activeListener;
   private AudioRecord audioRecord;

   static {
      // registers the native bodies of this class's methods
      fixHelper.fixfunc(new int[]{1523, 1524, 1525, 1526, 1527, 1528, 1529, 1530});
   }

   public AudioRecorder(int sampleRate, int interval, int audioSource) {
      this.sampleRate = 0;
      this.stopped = false;
      this.audioRecord = null;
      this.activeListener = null;
      this.sampleRate = sampleRate;
      this.interval = interval;
      this.audioSource = audioSource;
   }

   static final int ERROR_RECORD = 20006;

   /** Reads one interval of audio and hands it on; fails when the recorder does. */
   private int readData() throws SpeechError {
      int count = audioRecord.read(buffer, 0, readSize);
      // A negative count is one of AudioRecord's error codes and ends the recording through
      // onError.
      if (count < 0) {
         throw new SpeechError(ERROR_RECORD);
      }
      if (count > 0) {
         activeListener.onData(buffer, 0, count);
      }
      return count;
   }

   private void initRecord() {
      int channelConfig = channels == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
      // Bytes in one interval, e.g. 16000 Hz, 40 ms, mono: 16000 * 40 / 1000 * 2 * 1 = 1280;
      // multiplying before dividing by 1000 keeps whole-millisecond rates exact.
      readSize = sampleRate * interval / 1000 * 2 * channels;
      int minSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT);
      buffer = new byte[readSize];
      // The recorder's buffer is at least the platform minimum and room for four reads.
      audioRecord = new AudioRecord(audioSource, sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT,
            Math.max(minSize, readSize * 4));
   }

   public void setListener(AudioRecorder.RecordListener listener) throws SpeechError {
      this.listener = listener;
   }

   /** Opens the microphone and starts reading it on this thread; fails when it can't be opened. */
   public void startRecording(short channels, int sampleRate, int interval) throws SpeechError {
      this.channels = channels;
      this.sampleRate = sampleRate;
      this.interval = interval;
      initRecord();
      // A recorder that failed to initialize is released at once and the thread never starts.
      if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
         audioRecord.release();
         audioRecord = null;
         throw new SpeechError(ERROR_RECORD);
      }
      audioRecord.startRecording();
      start();
   }

   /** false stops the recording; the listener then hears onStop. */
   public void setRecording(boolean recording) {
      // Takes effect once the read in progress returns.
      stopped = !recording;
   }

   @Override
   protected void finalize() throws Throwable {
      if (audioRecord != null) {
         audioRecord.release();
      }
      super.finalize();
   }

   @Override
   public void run() {
      activeListener = listener;
      activeListener.onStateChanged(true);
      try {
         while (!stopped) {
            readData();
         }
      } catch (SpeechError e) {
         activeListener.onError(e);
      } finally {
         // Runs after an error too, so the recorder is always released and the listener always
         // hears the stop.
         audioRecord.stop();
         audioRecord.release();
         audioRecord = null;
         activeListener.onStateChanged(false);
         activeListener.onStop();
      }
   }

   public interface RecordListener {
      void onData(byte[] data, int offset, int length);

      void onStop();

      void onStateChanged(boolean started);

      void onError(SpeechError error);
   }
}
