// Stand-in for Google Play services' location (play-services-location answers only through Google
// Play services, which is not available here): the fixes that one LocationCallback call carries.
package com.google.android.gms.location;

import android.location.Location;

import androidx.annotation.NonNull;

import java.util.List;

public final class LocationResult {
  private final List<Location> locations;

  LocationResult(List<Location> locations) {
    this.locations = locations;
  }

  /** The fixes, oldest first. */
  @NonNull
  public List<Location> getLocations() {
    return locations;
  }
}
