/*
 * Sends one HTTP request on its own thread and hands the answer's bytes to a DownloadListener.
 * postData and postDataWithType build the URL from a base and a query, keep the body and content
 * type, and start the thread; run calls connect, which tries up to retryCount times. A 200 answer
 * is read whole and passed to handleData; otherwise only the last try's error is reported, once.
 * cancel sets a volatile flag that stops retries and reading and silences the listener.
 */
package com.iflytek.cloud.net;

import android.text.TextUtils;

import com.ali.fixHelper;
import com.iflytek.cloud.SpeechError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class HttpDownloader extends Thread {
   private URL url;
   private ArrayList<byte[]> dataList;
   private int retryCount;
   private Object lock;
   private String contentType;
   private int timeout;
   private HttpDownloader.DownloadListener listener;
   private volatile boolean cancelled;
   /** Error codes: no connection, a bad address, and 20000 plus an HTTP status. */
   static final int ERROR_NETWORK = 20001;
   static final int ERROR_INVALID_URL = 20012;
   /**
    * A 404 answer, for example, gives 20404.
    */
   static final int ERROR_HTTP_BASE = 20000;

   static {
      fixHelper.fixfunc(new int[]{983, 984, 985, 986, 987, 988, 989, 990, 991, 992, 993, 994, 995, 996, 997});
   }

   public HttpDownloader() {
      this.url = null;
      this.dataList = new ArrayList<byte[]>();
      this.retryCount = 5;
      this.lock = new Object();
      // 0 until setTimeout, which HttpURLConnection takes as no timeout.
      this.timeout = 0;
   }

   public static URL buildUrl(String base, String query) throws MalformedURLException {
      if(!TextUtils.isEmpty(base) && !TextUtils.isEmpty(query)) {
         if(!base.endsWith("?")) {
            base = base + "?";
         }

         base = base + query;
      }

      return new URL(base);
   }

   /**
    * Null means the request is a GET.
    */
   private byte[] body;

   private void notifyError(SpeechError error) {
      // Once cancelled, errors are dropped.
      if (listener != null && !cancelled) {
         listener.onError(error);
      }
   }

   private byte[] readStream(InputStream input) throws IOException {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] chunk = new byte[4096];
      int read;
      // Stops at end of stream or on cancel; a cancel mid-body returns the bytes read so far,
      // which handleData stores without passing on.
      while (!cancelled && (read = input.read(chunk)) > 0) {
         out.write(chunk, 0, read);
      }
      return out.toByteArray();
   }

   private void handleData(byte[] data) {
      synchronized (lock) {
         dataList.add(data);
      }
      if (listener != null && !cancelled) {
         listener.onData(this, data);
      }
   }

   /**
    * One request: a POST when there is a body, a GET otherwise. A 200 answer gives its bytes;
    * anything else is retried until retryCount tries have failed.
    */
   private void connect() {
      // The error reported if no try runs, as when retryCount is 0.
      SpeechError error = new SpeechError(ERROR_NETWORK);
      for (int attempt = 0; attempt < retryCount && !cancelled; attempt++) {
         HttpURLConnection connection = null;
         try {
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            if (contentType != null) {
               connection.setRequestProperty("Content-Type", contentType);
            }
            if (body != null) {
               // A body makes the request a POST with output enabled.
               connection.setRequestMethod("POST");
               connection.setDoOutput(true);
               OutputStream out = connection.getOutputStream();
               out.write(body);
               out.close();
            }
            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
               InputStream in = connection.getInputStream();
               try {
                  handleData(readStream(in));
               } finally {
                  in.close();
               }
               return;
            }
            // Any status but 200 is kept and the request tried again.
            error = new SpeechError(ERROR_HTTP_BASE + code);
         } catch (IOException e) {
            error = new SpeechError(ERROR_NETWORK);
         } finally {
            if (connection != null) {
               // Each try's connection is closed, whatever its outcome.
               connection.disconnect();
            }
         }
      }
      // Reached only when every try failed or cancel stopped them.
      notifyError(error);
   }

   /** How many requests were answered so far. */
   private int getResponseCode() {
      synchronized (lock) {
         return dataList.size();
      }
   }

   public void startDownload() {
      start();
   }

   public void setRetryCount(int count) {
      retryCount = count;
   }

   public void setListener(HttpDownloader.DownloadListener listener) {
      this.listener = listener;
   }

   /** Sends body to url with params as the query, on this thread's run. */
   public void postData(String url, String params, byte[] body) {
      postDataWithType(url, params, body, null);
   }

   public void postDataWithType(String url, String params, byte[] body, String contentType) {
      try {
         // A malformed address is reported on the calling thread and the thread is not started.
         this.url = buildUrl(url, params);
         this.body = body;
         this.contentType = contentType;
         start();
      } catch (MalformedURLException e) {
         notifyError(new SpeechError(ERROR_INVALID_URL));
      }
   }

   public void setBody(byte[] body) {
      this.body = body;
   }

   public void cancel() {
      cancelled = true;
   }

   public void setTimeout(int timeout) {
      this.timeout = timeout;
   }

   @Override
   public void run() {
      if (url == null) {
         notifyError(new SpeechError(ERROR_INVALID_URL));
         return;
      }
      connect();
   }

   public interface DownloadListener {
      void onError(SpeechError error);

      void onData(HttpDownloader downloader, byte[] data);
   }
}
