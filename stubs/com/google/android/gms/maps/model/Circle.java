// Stand-in for Google Maps (play-services-maps draws only through Google Play services, which is
// not available here): a circle on the map, made by GoogleMap.addCircle.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

public final class Circle {
  private final CircleOptions options;
  private final Runnable onChange;
  private LatLng center;

  /** Made by GoogleMap.addCircle; onChange redraws the map after a change. */
  public Circle(@NonNull CircleOptions options, @NonNull Runnable onChange) {
    this.options = options;
    this.onChange = onChange;
    center = options.getCenter();
  }

  @NonNull
  public LatLng getCenter() {
    return center;
  }

  public void setCenter(@NonNull LatLng center) {
    this.center = center;
    onChange.run();
  }

  /** The radius in meters. */
  public double getRadius() {
    return options.getRadius();
  }

  public float getStrokeWidth() {
    return options.getStrokeWidth();
  }

  public int getStrokeColor() {
    return options.getStrokeColor();
  }

  public int getFillColor() {
    return options.getFillColor();
  }
}
