// Stand-in for Firebase Realtime Database (a server that is not available here): the error that
// ends a listener. The in-process tree has no access rules and no network, so it never cancels a
// listener and makes no DatabaseError.
package com.google.firebase.database;

import androidx.annotation.NonNull;

public class DatabaseError {
  private final String message;

  private DatabaseError(String message) {
    this.message = message;
  }

  @NonNull
  public String getMessage() {
    return message;
  }

  @NonNull
  @Override
  public String toString() {
    return "DatabaseError: " + message;
  }
}
