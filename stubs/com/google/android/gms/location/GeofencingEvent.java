// Stand-in for Google Play services' location (play-services-location answers only through Google
// Play services, which is not available here): a crossing read back from the extras that
// GeofencingClient puts into the geofence's PendingIntent. GeofencingClient sends crossings only,
// never errors, so no event has an error.
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public final class GeofencingEvent {
  static final String TRANSITION = "com.google.android.gms.location.TRANSITION";
  static final String GEOFENCES = "com.google.android.gms.location.GEOFENCES";
  static final String LOCATION = "com.google.android.gms.location.LOCATION";

  private final int transition;
  private final List<Geofence> geofences;
  private final Location location;

  private GeofencingEvent(int transition, List<Geofence> geofences, Location location) {
    this.transition = transition;
    this.geofences = geofences;
    this.location = location;
  }

  /** The event in intent, or null when intent is not one that GeofencingClient sent. */
  @Nullable
  @SuppressWarnings({"deprecation", "unchecked"})
  public static GeofencingEvent fromIntent(@NonNull Intent intent) {
    if (!intent.hasExtra(TRANSITION)) return null;
    return new GeofencingEvent(intent.getIntExtra(TRANSITION, 0),
        (List<Geofence>) intent.getSerializableExtra(GEOFENCES), intent.getParcelableExtra(LOCATION));
  }

  public boolean hasError() {
    return false;
  }

  /** -1: no event has an error. */
  public int getErrorCode() {
    return -1;
  }

  /** Geofence.GEOFENCE_TRANSITION_ENTER or GEOFENCE_TRANSITION_EXIT. */
  public int getGeofenceTransition() {
    return transition;
  }

  @NonNull
  public List<Geofence> getTriggeringGeofences() {
    return geofences;
  }

  /** The device's fix that crossed the geofences. */
  @NonNull
  public Location getTriggeringLocation() {
    return location;
  }
}
