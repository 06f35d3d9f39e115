// Stand-in for Firebase Realtime Database (a server that is not available here): one tree of
// values kept in this process. Paths are slash-separated, e.g. "ALL USERS/Location Track/<id>";
// inner nodes are maps of child name to node and leaves are String, Long, Double or Boolean.
// Value listeners are told on the main Looper, as Firebase does, once when added and again after
// every change of the data at their path.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
  private static FirebaseDatabase instance;

  /** The whole tree: null when empty, else a leaf or a map of child name to node (sorted by name). */
  private Object root;

  private final List<Registration> registrations = new ArrayList<>();

  private FirebaseDatabase() {}

  @NonNull
  public static synchronized FirebaseDatabase getInstance() {
    if (instance == null) {
      instance = new FirebaseDatabase();
    }
    return instance;
  }

  @NonNull
  public DatabaseReference getReference() {
    return new DatabaseReference(this, "");
  }

  @NonNull
  public DatabaseReference getReference(@NonNull String path) {
    return new DatabaseReference(this, normalize(path));
  }

  /** Drops empty segments, so "a//b/" and "/a/b" both become "a/b"; the root is "". */
  static String normalize(String path) {
    StringBuilder result = new StringBuilder();
    for (String segment : path.split("/")) {
      if (!segment.isEmpty()) {
        if (result.length() > 0) {
          result.append('/');
        }
        result.append(segment);
      }
    }
    return result.toString();
  }

  private static String[] segments(String path) {
    return path.isEmpty() ? new String[0] : path.split("/");
  }

  /** The node at path (a map, a leaf or null) as it is now. */
  synchronized Object read(String path) {
    Object node = root;
    for (String segment : segments(path)) {
      if (!(node instanceof Map)) {
        return null;
      }
      node = ((Map<?, ?>) node).get(segment);
    }
    return node;
  }

  /**
   * Puts value (already a node; null removes) at path and tells each listener whose data changed.
   */
  void write(String path, Object value) {
    List<Runnable> events = new ArrayList<>();
    synchronized (this) {
      List<Object> before = new ArrayList<>();
      for (Registration registration : registrations) {
        before.add(Values.copy(read(registration.path)));
      }
      root = put(root, segments(path), 0, value);
      for (int i = 0; i < registrations.size(); i++) {
        Registration registration = registrations.get(i);
        Object after = read(registration.path);
        if (!Objects.equals(before.get(i), after)) {
          events.add(registration.event(Values.copy(after)));
        }
      }
    }
    for (Runnable event : events) {
      post(event);
    }
  }

  /**
   * Returns node with value put at segments[index..]. A leaf on the way is replaced by a map, and a
   * map left without children is removed, as Firebase keeps no empty nodes.
   */
  @SuppressWarnings("unchecked")
  private static Object put(Object node, String[] segments, int index, Object value) {
    if (index == segments.length) {
      return value;
    }
    if (!(node instanceof Map) && value == null) {
      return node;
    }
    Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : new TreeMap<>();
    Object child = put(map.get(segments[index]), segments, index + 1, value);
    if (child == null) {
      map.remove(segments[index]);
    } else {
      map.put(segments[index], child);
    }
    return map.isEmpty() ? null : map;
  }

  synchronized void addListener(String path, ValueEventListener listener) {
    Registration registration = new Registration(path, listener);
    registrations.add(registration);
    post(registration.event(Values.copy(read(path))));
  }

  /** As in Firebase, a removed listener is told nothing more, not even of a change already posted. */
  synchronized void removeListener(String path, ValueEventListener listener) {
    registrations.removeIf(registration -> {
      boolean match = registration.path.equals(path) && registration.listener == listener;
      if (match) registration.removed = true;
      return match;
    });
  }

  static void post(Runnable event) {
    new Handler(Looper.getMainLooper()).post(event);
  }

  /** A value listener at a path. */
  private static final class Registration {
    final String path;
    final ValueEventListener listener;
    volatile boolean removed;

    Registration(String path, ValueEventListener listener) {
      this.path = path;
      this.listener = listener;
    }

    Runnable event(Object value) {
      DataSnapshot snapshot = new DataSnapshot(value);
      return () -> {
        if (!removed) listener.onDataChange(snapshot);
      };
    }
  }
}
