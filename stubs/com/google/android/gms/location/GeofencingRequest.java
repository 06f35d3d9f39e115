// Stand-in for Google Play services' location (play-services-location answers only through Google
// Play services, which is not available here): the geofences that one GeofencingClient.addGeofences
// adds, and whether one the device is already inside sends an enter at once.
package com.google.android.gms.location;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class GeofencingRequest {
  public static final int INITIAL_TRIGGER_ENTER = 1;

  private final List<Geofence> geofences;
  final int initialTrigger;

  private GeofencingRequest(Builder builder) {
    geofences = builder.geofences;
    initialTrigger = builder.initialTrigger;
  }

  @NonNull
  public List<Geofence> getGeofences() {
    return geofences;
  }

  public static final class Builder {
    private final List<Geofence> geofences = new ArrayList<>();
    private int initialTrigger;

    @NonNull
    public Builder setInitialTrigger(int initialTrigger) {
      this.initialTrigger = initialTrigger;
      return this;
    }

    @NonNull
    public Builder addGeofence(@NonNull Geofence geofence) {
      geofences.add(geofence);
      return this;
    }

    @NonNull
    public GeofencingRequest build() {
      return new GeofencingRequest(this);
    }
  }
}
