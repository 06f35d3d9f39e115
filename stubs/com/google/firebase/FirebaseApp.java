// Stand-in for Firebase core (Google's servers are not available here): the app handle that
// FirebaseApp.initializeApp sets up. The stand-in Realtime Database and Remote Config keep their
// data in this process and need no handle, so this only records the application context.
package com.google.firebase;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FirebaseApp {
  private static FirebaseApp defaultApp;

  private final Context applicationContext;

  private FirebaseApp(Context applicationContext) {
    this.applicationContext = applicationContext;
  }

  /** Sets up the default app once; later calls return the same one. */
  @Nullable
  public static synchronized FirebaseApp initializeApp(@NonNull Context context) {
    if (defaultApp == null) {
      defaultApp = new FirebaseApp(context.getApplicationContext());
    }
    return defaultApp;
  }
}
