// Stand-in for Google Maps (play-services-maps draws only through Google Play services, which is
// not available here): a marker on the map, made by GoogleMap.addMarker.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Marker {
  private final LatLng position;
  private final String title;
  /** The image shown; like the real marker's, it is not read back through a getter. */
  private final BitmapDescriptor icon;
  private boolean infoWindowShown;

  /** Made by GoogleMap.addMarker. */
  public Marker(@NonNull MarkerOptions options) {
    position = options.getPosition();
    title = options.getTitle();
    icon = options.getIcon();
  }

  @NonNull
  public LatLng getPosition() {
    return position;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  /** The info window shows the title; a marker without one has none. */
  public void showInfoWindow() {
    infoWindowShown = title != null;
  }

  public boolean isInfoWindowShown() {
    return infoWindowShown;
  }
}
