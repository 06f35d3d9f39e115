// Stand-in for Google Maps (play-services-maps draws only through Google Play services, which is
// not available here): which controls the map shows. Both settings are on by default, as in Maps.
// The my-location button shows while this setting and GoogleMap's my-location layer are both on;
// the compass would show only on a rotated map, and this map does not rotate.
package com.google.android.gms.maps;

public final class UiSettings {
  private final GoogleMap map;
  private boolean myLocationButtonEnabled = true;
  private boolean compassEnabled = true;

  UiSettings(GoogleMap map) {
    this.map = map;
  }

  public boolean isMyLocationButtonEnabled() {
    return myLocationButtonEnabled;
  }

  public void setMyLocationButtonEnabled(boolean enabled) {
    myLocationButtonEnabled = enabled;
    map.updateMyLocationButton();
  }

  public boolean isCompassEnabled() {
    return compassEnabled;
  }

  public void setCompassEnabled(boolean enabled) {
    compassEnabled = enabled;
  }
}
