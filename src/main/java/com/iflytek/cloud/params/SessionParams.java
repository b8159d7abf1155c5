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
      // registers the native bodies of this class's methods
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

   public native int getInt(String key, int defaultValue);

   public native void clear();

   public native void putAll(SessionParams other);

   public native void mergeWithPrefix(SessionParams other, String prefix);

   public native void remove(String key);

   public native void put(String key, String value);

   public native void putWithOverwrite(String key, String value, boolean overwrite);

   public native void putPairs(String[][] pairs);

   public native boolean getBoolean(String key, boolean defaultValue);

   public native SessionParams copy();

   public native void parse(String text);

   public native String getStringOr(String key, String defaultValue);

   public native HashMap<String, String> toMap();

   public native Boolean getBoxedBoolean(String key);

   @Override
   public native Object clone() throws CloneNotSupportedException;

   public native void reset();

   public native String get(String key);

   public native String getRaw(String key);

   public native boolean contains(String key);

   @Override
   public native String toString();
}
