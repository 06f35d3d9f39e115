// Stand-in for Firebase Remote Config (a server that is not available here): the fetch settings.
// The stand-in fetches from no server, so it keeps them without acting on them.
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

public class FirebaseRemoteConfigSettings {
  private final long fetchTimeoutInSeconds;
  private final long minimumFetchIntervalInSeconds;

  private FirebaseRemoteConfigSettings(Builder builder) {
    fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
    minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
  }

  public static class Builder {
    // Remote Config's defaults: a 60 second timeout and a 12 hour minimum interval.
    private long fetchTimeoutInSeconds = 60;
    private long minimumFetchIntervalInSeconds = 12 * 60 * 60;

    @NonNull
    public Builder setFetchTimeoutInSeconds(long duration) {
      fetchTimeoutInSeconds = duration;
      return this;
    }

    @NonNull
    public Builder setMinimumFetchIntervalInSeconds(long duration) {
      minimumFetchIntervalInSeconds = duration;
      return this;
    }

    @NonNull
    public FirebaseRemoteConfigSettings build() {
      return new FirebaseRemoteConfigSettings(this);
    }
  }
}
