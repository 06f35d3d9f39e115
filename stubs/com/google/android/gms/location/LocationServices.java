// Stand-in for Google Play services' location (play-services-location answers only through Google
// Play services, which is not available here): where the app gets its clients. As Play services
// keeps one location service for an app, each application has one client of each kind, which keeps
// its callbacks and geofences for every caller; a new application (as in each test) gets new ones.
package com.google.android.gms.location;

import android.content.Context;

import androidx.annotation.NonNull;

public final class LocationServices {
  private static FusedLocationProviderClient fused;
  private static GeofencingClient geofencing;

  private LocationServices() {}

  @NonNull
  public static synchronized FusedLocationProviderClient getFusedLocationProviderClient(@NonNull Context context) {
    Context app = context.getApplicationContext();
    if (fused == null || fused.app != app) fused = new FusedLocationProviderClient(app);
    return fused;
  }

  @NonNull
  public static synchronized GeofencingClient getGeofencingClient(@NonNull Context context) {
    Context app = context.getApplicationContext();
    if (geofencing == null || geofencing.app != app) geofencing = new GeofencingClient(app);
    return geofencing;
  }
}
