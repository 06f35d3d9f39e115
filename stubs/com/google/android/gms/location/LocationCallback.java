// Stand-in for Google Play services' location (play-services-location answers only through Google
// Play services, which is not available here): what FusedLocationProviderClient tells of new fixes.
package com.google.android.gms.location;

import androidx.annotation.NonNull;

public abstract class LocationCallback {
  public void onLocationResult(@NonNull LocationResult result) {}
}
