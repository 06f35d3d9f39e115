// Stand-in for the User Messaging Platform consent SDK (an ad service, not available here): what
// is known about the user's consent; see UserMessagingPlatform for the stand-in's answers.
package com.google.android.ump;

import android.app.Activity;

import androidx.annotation.NonNull;

public interface ConsentInformation {
  void requestConsentInfoUpdate(@NonNull Activity activity, @NonNull ConsentRequestParameters params,
      @NonNull OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
      @NonNull OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener);

  boolean canRequestAds();

  interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
  }

  interface OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(@NonNull FormError error);
  }
}
