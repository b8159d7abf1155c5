package com.iflytek.cloud.audio;

import com.ali.fixHelper;
import com.iflytek.cloud.SpeechError;

import java.io.RandomAccessFile;

/**
 * AudioRecorder subclass that also keeps a RandomAccessFile for the recording at filePath.
 */
public class WaveFileRecorder extends AudioRecorder {
   private String filePath;
   private RecordListener listener;
   private RandomAccessFile waveFile;
   private int dataLength;
   private int readLength;
   private int minBufferSize;
   private boolean stopped;
   private short channels;
   private int sampleRate;
   private int interval;
   private byte[] buffer;
   private int audioSource;

   static {
      // registers the native bodies of this class's methods
      fixHelper.fixfunc(new int[]{1639, 1640, 1641, 1642, 1643, 1644, 1645, 1646});
   }

   public WaveFileRecorder(int sampleRate, int interval, int audioSource, String filePath) {
      // Rate, interval and source are handed to the base class. Only the path, the length counters
      // and the stopped flag are set here.
      super(sampleRate, interval, audioSource);
      this.dataLength = 0;
      this.stopped = false;
      this.readLength = 0;
      this.minBufferSize = 0;
      this.filePath = filePath;
   }

   private native int readData() throws SpeechError;

   private native void initRecord();

   @Override
   public native void setListener(RecordListener listener) throws SpeechError;

   @Override
   public native void startRecording(short channels, int sampleRate, int interval) throws SpeechError;

   @Override
   public native void setRecording(boolean recording);

   @Override
   protected native void finalize() throws Throwable;

   @Override
   public native void run();
}
