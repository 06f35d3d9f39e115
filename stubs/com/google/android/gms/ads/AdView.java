// Stand-in for the Google Mobile Ads SDK (an ad service, not available here): the banner view.
// No ad ever fills it: loadAd reports AdRequest.ERROR_CODE_NO_FILL to the listener on the main
// Looper, and the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AdView extends FrameLayout {
  private String adUnitId;
  private AdSize adSize;
  private AdListener adListener;

  public AdView(@NonNull Context context) {
    super(context);
  }

  public void setAdUnitId(@NonNull String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdSize(@NonNull AdSize adSize) {
    this.adSize = adSize;
  }

  public void setAdListener(@Nullable AdListener adListener) {
    this.adListener = adListener;
  }

  public void loadAd(@NonNull AdRequest adRequest) {
    if (adUnitId == null || adSize == null) {
      throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
    }
    new Handler(Looper.getMainLooper()).post(() -> {
      if (adListener != null) {
        adListener.onAdFailedToLoad(
            new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN));
      }
    });
  }
}
