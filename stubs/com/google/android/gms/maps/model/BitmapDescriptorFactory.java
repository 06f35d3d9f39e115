// Stand-in for Google Maps (play-services-maps draws only through Google Play services, which is
// not available here): makes marker images.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public final class BitmapDescriptorFactory {
  private BitmapDescriptorFactory() {}

  @NonNull
  public static BitmapDescriptor fromBitmap(@NonNull Bitmap image) {
    return new BitmapDescriptor(image);
  }
}
