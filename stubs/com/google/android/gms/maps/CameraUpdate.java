// Stand-in for Google Maps (play-services-maps draws only through Google Play services, which is
// not available here): a change of the camera, made by CameraUpdateFactory and applied by
// GoogleMap.moveCamera or animateCamera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
  /** The new target, or null to keep the target. */
  final LatLng target;
  /** The new zoom level, or NaN to keep the zoom level. */
  final float zoom;
  /** Added to the zoom level afterwards. */
  final float zoomBy;

  CameraUpdate(LatLng target, float zoom, float zoomBy) {
    this.target = target;
    this.zoom = zoom;
    this.zoomBy = zoomBy;
  }
}
