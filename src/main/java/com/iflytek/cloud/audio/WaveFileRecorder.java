package com.iflytek.cloud.audio;

import com.ali.fixHelper;
import com.iflytek.cloud.SpeechError;

import java.io.IOException;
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

   static final int ERROR_FILE = 20008;

   /** Reads one interval from the file and hands it on; -1 at the end of its data. */
   private int readData() throws SpeechError {
      int count;
      try {
         count = waveFile.read(buffer, 0, Math.min(buffer.length, dataLength - readLength));
      } catch (IOException e) {
         throw new SpeechError(ERROR_FILE);
      }
      if (count <= 0) {
         return -1;
      }
      readLength += count;
      listener.onData(buffer, 0, count);
      return count;
   }

   /** Opens the WAV file and finds its data chunk; waveFile stays null when that fails. */
   private void initRecord() {
      minBufferSize = sampleRate * interval / 1000 * 2 * channels;
      buffer = new byte[Math.max(minBufferSize, 2)];
      readLength = 0;
      try {
         waveFile = new RandomAccessFile(filePath, "r");
         byte[] id = new byte[4];
         waveFile.seek(12);
         while (true) {
            waveFile.readFully(id);
            int size = Integer.reverseBytes(waveFile.readInt());
            if ("data".equals(new String(id, "US-ASCII"))) {
               dataLength = size;
               return;
            }
            // A chunk of odd size is followed by a pad byte.
            waveFile.skipBytes(size + (size & 1));
         }
      } catch (IOException e) {
         if (waveFile != null) {
            try {
               waveFile.close();
            } catch (IOException ignored) {
               // closing what failed to open
            }
         }
         waveFile = null;
      }
   }

   @Override
   public void setListener(RecordListener listener) throws SpeechError {
      this.listener = listener;
   }

   /** Plays the file's audio to the listener as a recording, on this thread. */
   @Override
   public void startRecording(short channels, int sampleRate, int interval) throws SpeechError {
      this.channels = channels;
      this.sampleRate = sampleRate;
      this.interval = interval;
      initRecord();
      if (waveFile == null) {
         throw new SpeechError(ERROR_FILE);
      }
      start();
   }

   @Override
   public void setRecording(boolean recording) {
      stopped = !recording;
   }

   @Override
   protected void finalize() throws Throwable {
      if (waveFile != null) {
         waveFile.close();
      }
      super.finalize();
   }

   @Override
   public void run() {
      listener.onStateChanged(true);
      try {
         while (!stopped && readData() > 0) {
            // each read is handed on
         }
      } catch (SpeechError e) {
         listener.onError(e);
      } finally {
         try {
            waveFile.close();
         } catch (IOException e) {
            // read to the end already
         }
         listener.onStateChanged(false);
         listener.onStop();
      }
   }
}
