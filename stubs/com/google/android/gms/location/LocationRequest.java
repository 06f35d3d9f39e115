// Stand-in for Google Play services' location (play-services-location answers only through Google
// Play services, which is not available here): how often the fused provider is asked for fixes.
// FusedLocationProviderClient uses the interval; the fastest interval and the priority are kept
// only, as the provider listens on GPS and network alike.
package com.google.android.gms.location;

import androidx.annotation.NonNull;

public final class LocationRequest {
  public static final int PRIORITY_HIGH_ACCURACY = 100;

  private long interval;
  private long fastestInterval;
  private int priority;

  private LocationRequest() {}

  @NonNull
  public static LocationRequest create() {
    return new LocationRequest();
  }

  public long getInterval() {
    return interval;
  }

  public void setInterval(long millis) {
    interval = millis;
  }

  public long getFastestInterval() {
    return fastestInterval;
  }

  public void setFastestInterval(long millis) {
    fastestInterval = millis;
  }

  public int getPriority() {
    return priority;
  }

  public void setPriority(int priority) {
    this.priority = priority;
  }
}
