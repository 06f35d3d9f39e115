// Stand-in for the Google Mobile Ads SDK (an ad service, not available here): the size of a
// banner, in dp.
package com.google.android.gms.ads;

import android.content.Context;

import androidx.annotation.NonNull;

public final class AdSize {
  private final int width;
  private final int height;

  public AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  /**
   * An anchored adaptive banner as wide as width: about 15% of the width high, between 50 and 90
   * dp.
   */
  @NonNull
  public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(@NonNull Context context, int width) {
    return new AdSize(width, Math.max(50, Math.min(90, Math.round(width * 0.15f))));
  }
}
