// Stand-in for the User Messaging Platform consent SDK (an ad service, not available here): the
// parameters of a consent information update.
package com.google.android.ump;

import androidx.annotation.NonNull;

public class ConsentRequestParameters {
  private ConsentRequestParameters() {}

  public static class Builder {
    @NonNull
    public ConsentRequestParameters build() {
      return new ConsentRequestParameters();
    }
  }
}
