// Stand-in for Firebase Realtime Database (a server that is not available here): the listener
// for the data at a path of the in-process tree.
package com.google.firebase.database;

import androidx.annotation.NonNull;

public interface ValueEventListener {
  void onDataChange(@NonNull DataSnapshot snapshot);

  void onCancelled(@NonNull DatabaseError error);
}
