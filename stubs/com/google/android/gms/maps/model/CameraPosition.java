// Stand-in for Google Maps (play-services-maps draws only through Google Play services, which is
// not available here): where the map's camera points (its target) and its zoom level.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

public final class CameraPosition {
  @NonNull
  public final LatLng target;
  public final float zoom;

  private CameraPosition(LatLng target, float zoom) {
    this.target = target;
    this.zoom = zoom;
  }

  @NonNull
  public static CameraPosition fromLatLngZoom(@NonNull LatLng target, float zoom) {
    return new CameraPosition(target, zoom);
  }
}
