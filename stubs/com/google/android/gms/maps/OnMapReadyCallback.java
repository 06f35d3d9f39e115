// Stand-in for Google Maps (play-services-maps draws only through Google Play services, which is
// not available here): told by MapView.getMapAsync when the map can be used.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

public interface OnMapReadyCallback {
  void onMapReady(@NonNull GoogleMap googleMap);
}
