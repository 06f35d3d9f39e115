// Stand-in for the Google Mobile Ads SDK (an ad service, not available here): SDK start-up. There
// are no ad networks to start, so initialize only tells the listener, on the main Looper, that it
// is done.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
  public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

  private MobileAds() {}

  public static void initialize(@NonNull Context context,
      @NonNull OnInitializationCompleteListener listener) {
    InitializationStatus status = new InitializationStatus() {};
    new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
  }
}
