// Stand-in for androidx.viewbinding (the view binding runtime, not served here): the interface that
// the generated bindings in com.gartatra.mylocationtracker.databinding implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
