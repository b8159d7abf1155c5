package com.iflytek.cloud.audio;

import android.content.Context;
import android.media.AudioTrack;
import android.os.MemoryFile;

import com.ali.fixHelper;

import java.io.FileOutputStream;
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

   /** Adds bytes at the end, growing the memory file by doubling when they don't fit. */
   private void appendBytes(byte[] data) throws IOException {
      if (memoryFile == null) {
         allocate(bufferCapacity);
      }
      if (totalLength + data.length > bufferCapacity) {
         int capacity = bufferCapacity;
         while (totalLength + data.length > capacity) {
            capacity *= 2;
         }
         byte[] old = new byte[(int) totalLength];
         memoryFile.readBytes(old, 0, 0, old.length);
         memoryFile.close();
         allocate(capacity);
         memoryFile.writeBytes(old, 0, 0, old.length);
      }
      memoryFile.writeBytes(data, 0, (int) totalLength, data.length);
      totalLength += data.length;
   }

   private void allocate(int size) throws IOException {
      fileName = generateFileName();
      memoryFile = new MemoryFile(fileName, size);
      bufferCapacity = size;
   }

   private String generateFileName() {
      return "tts_" + System.currentTimeMillis() + ".pcm";
   }

   /** Bytes of audio held. */
   public int getSize() {
      return (int) totalLength;
   }

   /**
    * Writes up to length bytes from the read position to the track. Appending, playing and
    * resetting hold this cache's lock, so the memory file is not swapped or closed while read.
    */
   public synchronized void playTo(AudioTrack track, int length) throws IOException {
      int count = (int) Math.min(length, totalLength - readPosition);
      if (count <= 0) {
         return;
      }
      if (buffer == null || buffer.length < count) {
         buffer = new byte[count];
      }
      memoryFile.readBytes(buffer, readPosition, 0, count);
      track.write(buffer, 0, count);
      readPosition += count;
   }

   public void setCacheDir(String path) {
      cachePath = path;
   }

   /** Adds a synthesized piece: its chunks, and the text range it covers. */
   public synchronized void appendChunks(ArrayList<byte[]> chunks, int percent, int begin, int end) throws IOException {
      long start = totalLength;
      for (byte[] chunk : chunks) {
         appendBytes(chunk);
      }
      segments.add(new AudioSegment(start, totalLength, begin, end));
      this.percent = percent;
   }

   /**
    * Whether length bytes can be played now; once all audio is in, whatever is left can.
    */
   public boolean isReadable(int length) {
      return totalLength - readPosition >= length || (isFull() && readPosition < totalLength);
   }

   /** Plays what is left, length bytes at a time. */
   public void playFrom(AudioTrack track, int length) {
      try {
         while (readPosition < totalLength) {
            playTo(track, length);
         }
      } catch (IOException e) {
         readPosition = (int) totalLength;
      }
   }

   /** All the audio is in. */
   public boolean isFull() {
      return percent >= 100;
   }

   /** Writes all the audio to the cache path, as 16-bit PCM. */
   public void flush() throws IOException {
      byte[] all = new byte[(int) totalLength];
      if (memoryFile != null) {
         memoryFile.readBytes(all, 0, 0, all.length);
      }
      FileOutputStream out = new FileOutputStream(cachePath);
      try {
         out.write(all);
      } finally {
         out.close();
      }
   }

   public int getPosition() {
      return readPosition;
   }

   /** The next segment played to its end, once each and in order; null when there is none. */
   public synchronized AudioCache.AudioSegment nextSegment() {
      if (segmentIndex < segments.size() && segments.get(segmentIndex).audioEnd <= readPosition) {
         currentSegment = segments.get(segmentIndex++);
         return currentSegment;
      }
      return null;
   }

   /** Nothing is left to play. */
   public boolean isEmpty() {
      return readPosition >= totalLength;
   }

   @Override
   protected void finalize() throws Throwable {
      reset();
      super.finalize();
   }

   public boolean isClosed() {
      return memoryFile == null;
   }

   public synchronized void reset() {
      if (memoryFile != null) {
         memoryFile.close();
         memoryFile = null;
      }
      segments.clear();
      totalLength = 0L;
      readPosition = 0;
      percent = 0;
      segmentIndex = 0;
      currentSegment = null;
   }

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
