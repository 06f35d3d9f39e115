// Stand-in for the Google Mobile Ads SDK (an ad service, not available here): an error of the ad
// SDK, with a code, a message and the domain it comes from.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class AdError {
  private final int code;
  private final String message;
  private final String domain;

  public AdError(int code, @NonNull String message, @NonNull String domain) {
    this.code = code;
    this.message = message;
    this.domain = domain;
  }

  @NonNull
  public String getMessage() {
    return message;
  }
}
