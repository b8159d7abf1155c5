/*
 * Keeps the device's last known latitude, longitude and fix time in the "LOCATION_PREFERENCE"
 * shared preferences, through one lazily made instance. getInstance builds it on the first call
 * with a non-null context, and that call also initializes NetworkInfoHelper and AppInfoHelper.
 * saveLocation writes only when Setting.locationEnabled was on at creation and the app's manifest
 * asks for a location permission.
 */
package com.iflytek.cloud.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import com.ali.fixHelper;
import com.iflytek.cloud.Setting;

public class LocationHelper {
   public static LocationHelper instance;
   private Context context;
   private SharedPreferences prefs;
   private boolean hasPermission;
   private long lastUpdateTime;

   static {
      // registers the native bodies of this class's methods
      fixHelper.fixfunc(new int[]{594, 595, 596, 597});
      initStatics();
   }

   private LocationHelper(Context context) {
      // The application context is held, not the caller's.
      this.context = context.getApplicationContext();
      this.prefs = this.context.getSharedPreferences("LOCATION_PREFERENCE", Context.MODE_PRIVATE);
      // Checked once here; later changes to the setting do not affect this instance.
      this.hasPermission = hasLocationPermission(this.context);
   }

   static void initStatics() {
      instance = null;
   }

   public static LocationHelper getInstance(Context context) {
      // A null context while no instance exists gives null; createInstance checks again under the
      // class lock, so only one instance is built.
      if(instance == null && context != null) {
         createInstance(context);
      }

      return instance;
   }

   /** A saved number, such as "lat" or "lng"; -1 when none was saved. */
   public float getFloat(String key) {
      return prefs.getFloat(key, -1f);
   }

   /**
    * Keeps the location's latitude and longitude, and when it was taken; nothing without the
    * permission or the location.
    */
   public void saveLocation(Location location) {
      if (!hasPermission || location == null) {
         return;
      }
      // apply writes in the background; the double coordinates are stored as floats.
      prefs.edit().putFloat("lat", (float) location.getLatitude()).putFloat("lng", (float) location.getLongitude())
            .apply();
      saveTimestamp("loc_time", location.getTime());
      lastUpdateTime = location.getTime();
   }

   public void saveTimestamp(String key, long time) {
      prefs.edit().putLong(key, time).apply();
   }

   public static boolean hasLocationPermission(Context context) {
      boolean result = false;
      try {
         if(Setting.locationEnabled && context != null) {
            // 4096 is PackageManager.GET_PERMISSIONS, which fills requestedPermissions with what
            // the manifest asks for, not with what was granted.
            String[] permissions = context.getPackageManager()
                  .getPackageInfo(context.getPackageName(), 4096).requestedPermissions;
            // An app asking for no permissions has a null array; the exception is caught and the
            // answer is false.
            for(int i = 0; i < permissions.length; ++i) {
               if("android.permission.ACCESS_FINE_LOCATION".equalsIgnoreCase(permissions[i])
                     || "android.permission.ACCESS_COARSE_LOCATION".equalsIgnoreCase(permissions[i])) {
                  return true;
               }
            }
         }
      } catch (Exception e) {
         // any lookup failure counts as no permission
      }

      return result;
   }

   private static synchronized LocationHelper createInstance(Context context) {
      if(instance == null) {
         instance = new LocationHelper(context);
      }

      NetworkInfoHelper.init(context);
      AppInfoHelper.init(context);
      return instance;
   }
}
