// Stand-in for the Google Mobile Ads SDK (an ad service, not available here): told when
// MobileAds.initialize is done.
package com.google.android.gms.ads.initialization;

import androidx.annotation.NonNull;

public interface OnInitializationCompleteListener {
  void onInitializationComplete(@NonNull InitializationStatus initializationStatus);
}
