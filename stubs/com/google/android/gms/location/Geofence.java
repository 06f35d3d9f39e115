// Stand-in for Google Play services' location (play-services-location answers only through Google
// Play services, which is not available here): a circle whose crossings GeofencingClient reports.
// It is Serializable so that GeofencingEvent can carry it in an Intent. No geofence expires and no
// dwell is sent: the loitering delay and the expiration are taken and not used.
package com.google.android.gms.location;

import androidx.annotation.NonNull;

import java.io.Serializable;

public final class Geofence implements Serializable {
  public static final int GEOFENCE_TRANSITION_ENTER = 1;
  public static final int GEOFENCE_TRANSITION_EXIT = 2;
  public static final int GEOFENCE_TRANSITION_DWELL = 4;
  public static final long NEVER_EXPIRE = -1L;

  private final String requestId;
  final double latitude;
  final double longitude;
  /** In meters. */
  final float radius;
  /** The GEOFENCE_TRANSITION_ flags that are sent. */
  final int transitionTypes;

  private Geofence(Builder builder) {
    requestId = builder.requestId;
    latitude = builder.latitude;
    longitude = builder.longitude;
    radius = builder.radius;
    transitionTypes = builder.transitionTypes;
  }

  @NonNull
  public String getRequestId() {
    return requestId;
  }

  public static final class Builder {
    private String requestId;
    private double latitude;
    private double longitude;
    private float radius;
    private int transitionTypes;

    @NonNull
    public Builder setRequestId(@NonNull String requestId) {
      this.requestId = requestId;
      return this;
    }

    @NonNull
    public Builder setCircularRegion(double latitude, double longitude, float radius) {
      this.latitude = latitude;
      this.longitude = longitude;
      this.radius = radius;
      return this;
    }

    @NonNull
    public Builder setTransitionTypes(int transitionTypes) {
      this.transitionTypes = transitionTypes;
      return this;
    }

    @NonNull
    public Builder setLoiteringDelay(int millis) {
      return this;
    }

    @NonNull
    public Builder setExpirationDuration(long millis) {
      return this;
    }

    @NonNull
    public Geofence build() {
      return new Geofence(this);
    }
  }
}
