package com.iflytek.cloud.audio;

import android.media.AudioRecord;

import com.ali.fixHelper;
import com.iflytek.cloud.SpeechError;

/**
 * Recording thread built on android.media.AudioRecord that delivers captured audio to a
 * RecordListener.
 */
public class AudioRecorder extends Thread {
   private int sampleRate;
   private int readSize;
   private int interval;
   private int audioSource;
   private short channels;
   private byte[] buffer;
   private AudioRecorder.RecordListener listener;
   /**
    * Volatile so a stop set from another thread is seen by the recording loop.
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
      // No AudioRecord and no active listener exist until recording is set up.
      this.audioRecord = null;
      this.activeListener = null;
      this.sampleRate = sampleRate;
      this.interval = interval;
      this.audioSource = audioSource;
   }

   private native int readData() throws SpeechError;

   private native void initRecord();

   public native void setListener(AudioRecorder.RecordListener listener) throws SpeechError;

   public native void startRecording(short channels, int sampleRate, int interval) throws SpeechError;

   public native void setRecording(boolean recording);

   @Override
   protected native void finalize() throws Throwable;

   @Override
   public native void run();

   /**
    * onData gets a buffer with an offset and length, so only that slice is valid; onStateChanged
    * reports start (true) or stop (false).
    */
   public interface RecordListener {
      void onData(byte[] data, int offset, int length);

      void onStop();

      void onStateChanged(boolean started);

      void onError(SpeechError error);
   }
}
