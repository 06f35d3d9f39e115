// Stand-in for Google Maps (play-services-maps draws only through Google Play services, which is
// not available here): makes camera changes.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
  private CameraUpdateFactory() {}

  @NonNull
  public static CameraUpdate newLatLngZoom(@NonNull LatLng latLng, float zoom) {
    return new CameraUpdate(latLng, zoom, 0);
  }

  @NonNull
  public static CameraUpdate zoomIn() {
    return new CameraUpdate(null, Float.NaN, 1);
  }

  @NonNull
  public static CameraUpdate zoomOut() {
    return new CameraUpdate(null, Float.NaN, -1);
  }

  @NonNull
  public static CameraUpdate zoomTo(float zoom) {
    return new CameraUpdate(null, zoom, 0);
  }
}
