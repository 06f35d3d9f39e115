// Stand-in for Firebase Realtime Database (a server that is not available here): a path in the
// in-process tree that FirebaseDatabase keeps.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference {
  private final FirebaseDatabase database;
  private final String path;

  DatabaseReference(FirebaseDatabase database, String path) {
    this.database = database;
    this.path = path;
  }

  /** The reference at pathString (one name or several separated by slashes) below this one. */
  @NonNull
  public DatabaseReference child(@NonNull String pathString) {
    return new DatabaseReference(database, FirebaseDatabase.normalize(path + "/" + pathString));
  }

  /**
   * Replaces the data here: a String, Boolean or number is stored as a leaf, a map or an object
   * (through its bean properties) as children, and null removes the data. The write is done when
   * this returns, so the task is already complete.
   */
  @NonNull
  public Task<Void> setValue(@Nullable Object value) {
    database.write(path, Values.toNode(value));
    return Tasks.forResult(null);
  }

  /** Adds a listener that gets the data here now and again after each change of it. */
  @NonNull
  public ValueEventListener addValueEventListener(@NonNull ValueEventListener listener) {
    database.addListener(path, listener);
    return listener;
  }

  /** Gives listener the data here once, on the main thread, and keeps no listener for later changes. */
  public void addListenerForSingleValueEvent(@NonNull ValueEventListener listener) {
    FirebaseDatabase.post(() -> listener.onDataChange(new DataSnapshot(Values.copy(database.read(path)))));
  }

  /** Removes a listener added here, so it is told of no more changes. */
  public void removeEventListener(@NonNull ValueEventListener listener) {
    database.removeListener(path, listener);
  }
}
