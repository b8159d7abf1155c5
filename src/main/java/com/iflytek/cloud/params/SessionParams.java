package com.iflytek.cloud.params;

import android.text.TextUtils;

import com.ali.fixHelper;

import java.util.HashMap;

/**
 * String parameters keyed by name in a HashMap, so each key holds one value.
 */
public class SessionParams {
   HashMap<String, String> params;

   static {
      fixHelper.fixfunc(new int[]{1587, 1588, 1589, 1590, 1591, 1592, 1593, 1594, 1595, 1596, 1597, 1598, 1599, 1600,
            1601, 1602, 1603, 1604, 1605, 1606, 1607, 1608});
   }

   public SessionParams() {
      this.params = new HashMap<String, String>();
   }

   /**
    * The text is parsed first and the pairs are applied afterwards. Null or empty pairs are
    * skipped.
    */
   public SessionParams(String text, String[][] pairs) {
      this();
      this.parse(text);
      if(pairs != null && pairs.length > 0) {
         this.putPairs(pairs);
      }

   }

   /**
    * Returns null for null or empty input, otherwise the value with every comma, newline and space
    * turned into "|".
    */
   public static String sanitize(String value) {
      String result;
      if(TextUtils.isEmpty(value)) {
         result = null;
      } else {
         // Each matched character is replaced on its own, so "a, b" becomes "a||b".
         result = value.replaceAll("[,\n ]", "|");
      }

      return result;
   }

   public int getInt(String key, int defaultValue) {
      try {
         return Integer.parseInt(params.get(key).trim());
      } catch (RuntimeException e) {
         return defaultValue;
      }
   }

   public void clear() {
      params.clear();
   }

   public void putAll(SessionParams other) {
      if (other != null) {
         params.putAll(other.params);
      }
   }

   /**
    * Takes other's entries whose keys start with prefix, under the keys without it, e.g. with
    * "tts_" the entry tts_speed=50 becomes speed=50.
    */
   public void mergeWithPrefix(SessionParams other, String prefix) {
      if (other == null || prefix == null) {
         return;
      }
      for (java.util.Map.Entry<String, String> entry : other.params.entrySet()) {
         if (entry.getKey().startsWith(prefix)) {
            params.put(entry.getKey().substring(prefix.length()), entry.getValue());
         }
      }
   }

   public void remove(String key) {
      params.remove(key);
   }

   public void put(String key, String value) {
      putWithOverwrite(key, value, true);
   }

   /**
    * An empty key or value is not stored; without overwrite a key already there keeps its value.
    */
   public void putWithOverwrite(String key, String value, boolean overwrite) {
      if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
         return;
      }
      if (overwrite || !params.containsKey(key)) {
         params.put(key, value);
      }
   }

   /** Each pair is {key, value}; null or short pairs are skipped. */
   public void putPairs(String[][] pairs) {
      for (String[] pair : pairs) {
         if (pair != null && pair.length >= 2) {
            put(pair[0], pair[1]);
         }
      }
   }

   /** "true" or "1" is true, "false" or "0" false; anything else gives the default. */
   public boolean getBoolean(String key, boolean defaultValue) {
      Boolean value = getBoxedBoolean(key);
      return value == null ? defaultValue : value;
   }

   public SessionParams copy() {
      SessionParams copy = new SessionParams();
      copy.params.putAll(params);
      return copy;
   }

   /**
    * Reads "key=value" pairs separated by commas; spaces around either side are dropped, and a
    * pair without "=" is skipped.
    */
   public void parse(String text) {
      if (TextUtils.isEmpty(text)) {
         return;
      }
      for (String pair : text.split(",")) {
         int equals = pair.indexOf('=');
         if (equals > 0) {
            put(pair.substring(0, equals).trim(), pair.substring(equals + 1).trim());
         }
      }
   }

   public String getStringOr(String key, String defaultValue) {
      String value = params.get(key);
      return value == null ? defaultValue : value;
   }

   public HashMap<String, String> toMap() {
      return new HashMap<String, String>(params);
   }

   public Boolean getBoxedBoolean(String key) {
      String value = params.get(key);
      if ("true".equalsIgnoreCase(value) || "1".equals(value)) {
         return Boolean.TRUE;
      }
      if ("false".equalsIgnoreCase(value) || "0".equals(value)) {
         return Boolean.FALSE;
      }
      return null;
   }

   @Override
   public Object clone() throws CloneNotSupportedException {
      return copy();
   }

   public void reset() {
      params = new HashMap<String, String>();
   }

   /** The value as it goes into the parameter string: see sanitize. */
   public String get(String key) {
      return sanitize(params.get(key));
   }

   /** The value as stored. */
   public String getRaw(String key) {
      return params.get(key);
   }

   public boolean contains(String key) {
      return params.containsKey(key);
   }

   /** "key=value" pairs joined by commas, values sanitized, keys in sorted order. */
   @Override
   public String toString() {
      StringBuilder text = new StringBuilder();
      for (String key : new java.util.TreeSet<String>(params.keySet())) {
         if (text.length() > 0) {
            text.append(',');
         }
         text.append(key).append('=').append(get(key));
      }
      return text.toString();
   }
}
