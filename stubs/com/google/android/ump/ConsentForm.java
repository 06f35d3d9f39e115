// Stand-in for the User Messaging Platform consent SDK (an ad service, not available here): the
// consent form. The stand-in never needs one, so only its dismissal listener is here.
package com.google.android.ump;

import androidx.annotation.Nullable;

public interface ConsentForm {
  interface OnConsentFormDismissedListener {
    /** formError is null when the form went well (or none was needed). */
    void onConsentFormDismissed(@Nullable FormError formError);
  }
}
