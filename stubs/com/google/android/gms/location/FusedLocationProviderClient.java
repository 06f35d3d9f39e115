// Stand-in for Google Play services' location (play-services-location answers only through Google
// Play services, which is not available here): the fused location provider, handing on to the
// device's LocationManager. Updates come from the GPS and network providers that are enabled when
// they are requested, no more often than the request's interval.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
  final Context app;
  private final LocationManager manager;
  private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

  FusedLocationProviderClient(Context app) {
    this.app = app;
    manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
  }

  /**
   * Gives each fix to callback as a LocationResult on looper (the main Looper when null); a
   * second request with the same callback replaces the first.
   */
  @SuppressLint("MissingPermission")
  public void requestLocationUpdates(@NonNull LocationRequest request, @NonNull LocationCallback callback,
      @Nullable Looper looper) {
    removeLocationUpdates(callback);
    LocationListener listener =
        location -> callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
    listeners.put(callback, listener);
    for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
      if (manager.isProviderEnabled(provider)) {
        manager.requestLocationUpdates(provider, request.getInterval(), 0, listener,
            looper != null ? looper : Looper.getMainLooper());
      }
    }
  }

  public void removeLocationUpdates(@NonNull LocationCallback callback) {
    LocationListener listener = listeners.remove(callback);
    if (listener != null) manager.removeUpdates(listener);
  }
}
