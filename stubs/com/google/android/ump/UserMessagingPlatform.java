// Stand-in for the User Messaging Platform consent SDK (an ad service, not available here): the
// consent flow for a user who needs no consent form. The update succeeds (on the main Looper), no
// form is shown, and ads may be requested.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public final class UserMessagingPlatform {
  private static final ConsentInformation CONSENT_INFORMATION = new ConsentInformation() {
    @Override
    public void requestConsentInfoUpdate(@NonNull Activity activity,
        @NonNull ConsentRequestParameters params,
        @NonNull OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
        @NonNull OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener) {
      new Handler(Looper.getMainLooper()).post(onConsentInfoUpdateSuccessListener::onConsentInfoUpdateSuccess);
    }

    @Override
    public boolean canRequestAds() {
      return true;
    }
  };

  private UserMessagingPlatform() {}

  @NonNull
  public static ConsentInformation getConsentInformation(@NonNull Context context) {
    return CONSENT_INFORMATION;
  }

  /** No form is required, so the listener is told at once, with no error. */
  public static void loadAndShowConsentFormIfRequired(@NonNull Activity activity,
      @NonNull ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
    onConsentFormDismissedListener.onConsentFormDismissed(null);
  }
}
