// Stand-in for the Google Mobile Ads SDK (an ad service, not available here): a request for an
// ad. No ad ever fills it: loads end with ERROR_CODE_NO_FILL.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class AdRequest {
  public static final int ERROR_CODE_NO_FILL = 3;

  private AdRequest() {}

  public static class Builder {
    @NonNull
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
