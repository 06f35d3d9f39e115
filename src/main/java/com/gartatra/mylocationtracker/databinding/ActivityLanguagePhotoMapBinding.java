/*
 * Wraps the activity_language_photo_map layout and exposes its back ImageView, a TextView with the
 * ID goToMain, a nested ConstraintLayout and a RecyclerView. Instances come only from inflate or
 * bind. inflate ends in bind, which looks up the four views in order and throws on the first one
 * missing.
 */
package com.gartatra.mylocationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartatra.mylocationtracker.R;

public final class ActivityLanguagePhotoMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backId;

  /**
   * Here goToMain is a TextView, while the field of the same name in ActivityLanguageBinding is an
   * ImageView. The same ID name maps to different view classes in the two layouts.
   */
  @NonNull
  public final TextView goToMain;

  @NonNull
  public final ConstraintLayout langLayout;

  @NonNull
  public final RecyclerView languagesRecycler;

  private ActivityLanguagePhotoMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backId, @NonNull TextView goToMain, @NonNull ConstraintLayout langLayout,
      @NonNull RecyclerView languagesRecycler) {
    this.rootView = rootView;
    this.backId = backId;
    this.goToMain = goToMain;
    this.langLayout = langLayout;
    this.languagesRecycler = languagesRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguagePhotoMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguagePhotoMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches by hand so that bind receives the layout root. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_language_photo_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguagePhotoMapBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the block exits with id still holding that view's ID. If back_id and
    // goToMain are found but lang_layout is not, for example, the message names lang_layout and
    // languagesRecycler is never searched.
    missingId: {
      id = R.id.back_id;
      ImageView backId = ViewBindings.findChildViewById(rootView, id);
      if (backId == null) {
        break missingId;
      }

      id = R.id.goToMain;
      TextView goToMain = ViewBindings.findChildViewById(rootView, id);
      if (goToMain == null) {
        break missingId;
      }

      id = R.id.lang_layout;
      ConstraintLayout langLayout = ViewBindings.findChildViewById(rootView, id);
      if (langLayout == null) {
        break missingId;
      }

      id = R.id.languagesRecycler;
      RecyclerView languagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (languagesRecycler == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new ActivityLanguagePhotoMapBinding((ConstraintLayout) rootView, backId, goToMain,
          langLayout, languagesRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName renders the failing ID as package:type/entry for the message, and no partial
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
