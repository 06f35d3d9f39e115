// Stand-in for the Google Mobile Ads SDK (an ad service, not available here): told when a shown
// full-screen ad goes away or could not be shown.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class FullScreenContentCallback {
  public void onAdDismissedFullScreenContent() {}

  public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {}
}
