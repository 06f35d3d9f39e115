// Stand-in for Firebase Realtime Database (a server that is not available here): the data at a
// path of the in-process tree, copied at the time of the event.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public class DataSnapshot {
  /** A leaf, a map of child name to node, or null when there is no data here. */
  private final Object node;

  DataSnapshot(Object node) {
    this.node = node;
  }

  public boolean exists() {
    return node != null;
  }

  /** The data at path (one name or several separated by slashes) below this; it may not exist. */
  @NonNull
  public DataSnapshot child(@NonNull String path) {
    Object child = node;
    for (String segment : FirebaseDatabase.normalize(path).split("/")) {
      child = child instanceof Map ? ((Map<?, ?>) child).get(segment) : null;
    }
    return new DataSnapshot(child);
  }

  /** The data as valueType (see the stand-in's conversions), or null when there is none. */
  @Nullable
  public <T> T getValue(@NonNull Class<T> valueType) {
    return Values.fromNode(node, valueType);
  }
}
