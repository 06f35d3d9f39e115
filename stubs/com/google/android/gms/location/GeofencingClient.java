// Stand-in for Google Play services' location (play-services-location answers only through Google
// Play services, which is not available here): keeps each added geofence with its PendingIntent
// and follows the device's fixes from the GPS and network providers of LocationManager. When a fix
// enters or leaves a geofence's circle it sends that PendingIntent, for the transitions the
// geofence asked for, with the extras that GeofencingEvent.fromIntent reads. A geofence added
// with INITIAL_TRIGGER_ENTER while the newest known fix is inside it sends an enter at once.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GeofencingClient {
  private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

  final Context app;
  private final LocationManager manager;
  /** By request id: a geofence added again with the same id replaces the first. */
  private final Map<String, Fence> fences = new HashMap<>();
  private final LocationListener listener = location -> {
    for (Fence fence : new ArrayList<>(fences.values())) fence.follow(location);
  };

  GeofencingClient(Context app) {
    this.app = app;
    manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
  }

  /** The task is complete when this returns: the geofences are kept and followed. */
  @NonNull
  @SuppressLint("MissingPermission")
  public Task<Void> addGeofences(@NonNull GeofencingRequest request, @NonNull PendingIntent pendingIntent) {
    Location newest = null;
    for (String provider : PROVIDERS) {
      Location fix = manager.getLastKnownLocation(provider);
      if (fix != null && (newest == null || fix.getTime() > newest.getTime())) newest = fix;
    }
    for (Geofence geofence : request.getGeofences()) {
      Fence fence = new Fence(geofence, pendingIntent,
          (request.initialTrigger & GeofencingRequest.INITIAL_TRIGGER_ENTER) != 0);
      fences.put(geofence.getRequestId(), fence);
      if (newest != null) fence.follow(newest);
    }
    for (String provider : PROVIDERS) {
      if (manager.isProviderEnabled(provider)) {
        manager.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
      }
    }
    return Tasks.forResult(null);
  }

  @NonNull
  public Task<Void> removeGeofences(@NonNull List<String> requestIds) {
    fences.keySet().removeAll(requestIds);
    if (fences.isEmpty()) manager.removeUpdates(listener);
    return Tasks.forResult(null);
  }

  private final class Fence {
    private final Geofence geofence;
    private final PendingIntent pendingIntent;
    private final boolean initialEnter;
    /** Whether the last fix was inside; null before the first. */
    private Boolean inside;

    Fence(Geofence geofence, PendingIntent pendingIntent, boolean initialEnter) {
      this.geofence = geofence;
      this.pendingIntent = pendingIntent;
      this.initialEnter = initialEnter;
    }

    void follow(Location fix) {
      float[] distance = new float[1];
      Location.distanceBetween(fix.getLatitude(), fix.getLongitude(), geofence.latitude, geofence.longitude, distance);
      boolean now = distance[0] <= geofence.radius;
      boolean crossed = inside == null ? now && initialEnter : now != inside;
      inside = now;
      int transition = now ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT;
      if (!crossed || (geofence.transitionTypes & transition) == 0) return;
      Intent event = new Intent().putExtra(GeofencingEvent.TRANSITION, transition)
          .putExtra(GeofencingEvent.GEOFENCES, new ArrayList<>(Collections.singletonList(geofence)))
          .putExtra(GeofencingEvent.LOCATION, fix);
      try {
        pendingIntent.send(app, 0, event);
      } catch (PendingIntent.CanceledException e) {
        fences.remove(geofence.getRequestId());
      }
    }
  }
}
