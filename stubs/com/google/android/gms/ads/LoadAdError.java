// Stand-in for the Google Mobile Ads SDK (an ad service, not available here): why an ad did not
// load. Here every load ends with AdRequest.ERROR_CODE_NO_FILL, as no ad service fills a request.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public final class LoadAdError extends AdError {
  public LoadAdError(int code, @NonNull String message, @NonNull String domain) {
    super(code, message, domain);
  }
}
