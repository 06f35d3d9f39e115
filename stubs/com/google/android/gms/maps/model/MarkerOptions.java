// Stand-in for Google Maps (play-services-maps draws only through Google Play services, which is
// not available here): what GoogleMap.addMarker puts on the map.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MarkerOptions {
  private LatLng position;
  private String title;
  private BitmapDescriptor icon;

  @NonNull
  public MarkerOptions position(@NonNull LatLng latlng) {
    if (latlng == null) {
      throw new IllegalArgumentException("latlng cannot be null - a position is required.");
    }
    position = latlng;
    return this;
  }

  @NonNull
  public MarkerOptions title(@Nullable String title) {
    this.title = title;
    return this;
  }

  @NonNull
  public MarkerOptions icon(@Nullable BitmapDescriptor iconDescriptor) {
    icon = iconDescriptor;
    return this;
  }

  public LatLng getPosition() {
    return position;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  @Nullable
  public BitmapDescriptor getIcon() {
    return icon;
  }
}
