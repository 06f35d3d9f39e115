// Stand-in for Firebase Remote Config (a server that is not available here): the values are the
// defaults set in this process through setDefaultsAsync. With no server there is nothing to fetch,
// so fetchAndActivate succeeds with false (no new values activated) and the defaults stay in
// force. A key with no value gives false or 0, as Remote Config does.
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
  private static final Pattern TRUE_REGEX =
      Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

  private static FirebaseRemoteConfig instance;

  /** Key to value, kept as strings as Remote Config keeps them. */
  private final Map<String, String> values = new HashMap<>();

  private FirebaseRemoteConfig() {}

  @NonNull
  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig();
    }
    return instance;
  }

  /** There is no fetch for the settings to steer, so this only completes. */
  @NonNull
  public Task<Void> setConfigSettingsAsync(@NonNull FirebaseRemoteConfigSettings settings) {
    return Tasks.forResult(null);
  }

  /** Replaces the default values with defaults (each value is kept as its string form). */
  @NonNull
  public synchronized Task<Void> setDefaultsAsync(@NonNull Map<String, Object> defaults) {
    values.clear();
    for (Map.Entry<String, Object> entry : defaults.entrySet()) {
      values.put(entry.getKey(), String.valueOf(entry.getValue()));
    }
    return Tasks.forResult(null);
  }

  @NonNull
  public Task<Boolean> fetchAndActivate() {
    return Tasks.forResult(false);
  }

  /** "1", "true", "t", "yes", "y" and "on" (any case) are true; anything else is false. */
  public synchronized boolean getBoolean(@NonNull String key) {
    String value = values.get(key);
    return value != null && TRUE_REGEX.matcher(value).matches();
  }

  /** The value as a whole number; 0 when the key has none or it is not one. */
  public synchronized long getLong(@NonNull String key) {
    String value = values.get(key);
    try {
      return value == null ? 0L : Long.parseLong(value.trim());
    } catch (NumberFormatException e) {
      return 0L;
    }
  }
}
