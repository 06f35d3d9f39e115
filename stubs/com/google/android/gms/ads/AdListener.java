// Stand-in for the Google Mobile Ads SDK (an ad service, not available here): told how a banner
// load ended.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class AdListener {
  public void onAdLoaded() {}

  public void onAdFailedToLoad(@NonNull LoadAdError adError) {}
}
