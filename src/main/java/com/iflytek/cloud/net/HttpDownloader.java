package com.iflytek.cloud.net;

import android.text.TextUtils;

import com.ali.fixHelper;
import com.iflytek.cloud.SpeechError;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

/**
 * Thread that performs an HTTP transfer and reports the received data or a SpeechError to its
 * DownloadListener.
 */
public class HttpDownloader extends Thread {
   private URL url;
   private ArrayList<byte[]> dataList;
   private int retryCount;
   private Object lock;
   private String contentType;
   private int timeout;
   private HttpDownloader.DownloadListener listener;
   /**
    * Volatile so a cancel set on one thread is seen by the download thread without locking.
    */
   private volatile boolean cancelled;

   static {
      // registers the native bodies of this class's methods
      fixHelper.fixfunc(new int[]{983, 984, 985, 986, 987, 988, 989, 990, 991, 992, 993, 994, 995, 996, 997});
   }

   public HttpDownloader() {
      this.url = null;
      this.dataList = new ArrayList<byte[]>();
      // Five attempts until setRetryCount changes it.
      this.retryCount = 5;
      this.lock = new Object();
      this.timeout = 0;
   }

   /**
    * Joins base and query with a single "?": base "svc" and query "a=1" give "svc?a=1", and base
    * "svc?" gives the same result.
    */
   public static URL buildUrl(String base, String query) throws MalformedURLException {
      // When either part is empty, base is used unchanged; an empty base makes new URL throw
      // MalformedURLException.
      if(!TextUtils.isEmpty(base) && !TextUtils.isEmpty(query)) {
         if(!base.endsWith("?")) {
            base = base + "?";
         }

         base = base + query;
      }

      return new URL(base);
   }

   private native void notifyError(SpeechError error);

   private native byte[] readStream(InputStream input) throws IOException;

   private native void handleData(byte[] data);

   private native void connect();

   private native int getResponseCode();

   public native void startDownload();

   public native void setRetryCount(int count);

   public native void setListener(HttpDownloader.DownloadListener listener);

   public native void postData(String url, String params, byte[] body);

   public native void postDataWithType(String url, String params, byte[] body, String contentType);

   public native void setBody(byte[] body);

   public native void cancel();

   public native void setTimeout(int timeout);

   @Override
   public native void run();

   /**
    * Receives either an error or the downloaded bytes together with the downloader that produced
    * them.
    */
   public interface DownloadListener {
      void onError(SpeechError error);

      void onData(HttpDownloader downloader, byte[] data);
   }
}
