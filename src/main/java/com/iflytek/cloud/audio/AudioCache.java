package com.iflytek.cloud.audio;

import android.content.Context;
import android.media.AudioTrack;
import android.os.MemoryFile;

import com.ali.fixHelper;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Holds synthesized audio in a MemoryFile, with AudioSegment entries tying audio byte ranges to
 * text positions, and plays it into an AudioTrack.
 */
public class AudioCache {
   private int chunkSize;
   private int sampleRate;
   private int percent;
   /**
    * These three fields are volatile so a value written on one thread is seen by others without a
    * lock.
    */
   private volatile long totalLength;
   private volatile int readPosition;
   private volatile int bufferCapacity;
   private ArrayList<AudioSegment> segments;
   private MemoryFile memoryFile;
   private Context context;
   private String cachePath;
   private AudioSegment currentSegment;
   private String fileName;
   private byte[] buffer;
   private int segmentIndex;

   static {
      // registers the native bodies of this class's methods
      fixHelper.fixfunc(new int[]{1673, 1674, 1675, 1676, 1677, 1678, 1679, 1680, 1681, 1682, 1683, 1684, 1685, 1686,
            1687, 1688, 1689, 1690});
   }

   public AudioCache(Context context, int sampleRate, String cachePath) {
      this.segments = new ArrayList<AudioSegment>();
      // Capacity starts at 32768 bytes with a chunk size of 1024, which gives 32 chunks.
      this.bufferCapacity = 32768;
      this.chunkSize = 1024;
      this.totalLength = 0L;
      this.readPosition = 0;
      this.sampleRate = 0;
      this.percent = 0;
      // The caller's sample rate replaces the zero set just above.
      this.sampleRate = sampleRate;
      this.context = context;
      this.cachePath = cachePath;
   }

   private native void appendBytes(byte[] data) throws IOException;

   private native void allocate(int size) throws IOException;

   private native String generateFileName();

   public native int getSize();

   public native void playTo(AudioTrack track, int length) throws IOException;

   public native void setCacheDir(String path);

   public native void appendChunks(ArrayList<byte[]> chunks, int percent, int begin, int end) throws IOException;

   public native boolean isReadable(int length);

   public native void playFrom(AudioTrack track, int length);

   public native boolean isFull();

   public native void flush() throws IOException;

   public native int getPosition();

   public native AudioCache.AudioSegment nextSegment();

   public native boolean isEmpty();

   @Override
   protected native void finalize() throws Throwable;

   public native boolean isClosed();

   public native void reset();

   /**
    * One audio byte range paired with one text range. As an inner class, each segment holds a
    * reference to its AudioCache.
    */
   public class AudioSegment {
      long audioStart;
      long audioEnd;
      int textStart;
      int textEnd;

      static {
         // registers the native bodies of this class's methods
         fixHelper.fixfunc(new int[]{4439, 1});
      }

      public AudioSegment(long audioStart, long audioEnd, int textStart, int textEnd) {
         this.audioStart = 0L;
         this.audioEnd = 0L;
         this.textStart = 0;
         this.textEnd = 0;
         this.audioStart = audioStart;
         this.audioEnd = audioEnd;
         this.textStart = textStart;
         this.textEnd = textEnd;
      }
   }
}
