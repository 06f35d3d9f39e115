// Stand-in for Google Maps (play-services-maps draws only through Google Play services, which is
// not available here): what GoogleMap.addCircle puts on the map, with Maps' defaults (a black
// 10 pixel outline, no fill).
package com.google.android.gms.maps.model;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CircleOptions {
  private LatLng center;
  private double radius;
  private float strokeWidth = 10;
  private int strokeColor = Color.BLACK;
  private int fillColor = Color.TRANSPARENT;

  @NonNull
  public CircleOptions center(@NonNull LatLng center) {
    this.center = center;
    return this;
  }

  /** The radius in meters. */
  @NonNull
  public CircleOptions radius(double radius) {
    this.radius = radius;
    return this;
  }

  /** The outline width in screen pixels. */
  @NonNull
  public CircleOptions strokeWidth(float width) {
    strokeWidth = width;
    return this;
  }

  @NonNull
  public CircleOptions strokeColor(int color) {
    strokeColor = color;
    return this;
  }

  @NonNull
  public CircleOptions fillColor(int color) {
    fillColor = color;
    return this;
  }

  @Nullable
  public LatLng getCenter() {
    return center;
  }

  public double getRadius() {
    return radius;
  }

  public float getStrokeWidth() {
    return strokeWidth;
  }

  public int getStrokeColor() {
    return strokeColor;
  }

  public int getFillColor() {
    return fillColor;
  }
}
