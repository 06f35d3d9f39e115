package com.gartatra.mylocationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartatra.mylocationtracker.R;

/**
 * Holds the views of activity_zone: the zone list, its create button and the back arrow.
 */
public final class ActivityZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView createZoneId;

  @NonNull
  public final ImageView idBackArrow;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityZoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView createZoneId,
      @NonNull ImageView idBackArrow, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.createZoneId = createZoneId;
    this.idBackArrow = idBackArrow;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so only attachToParent decides whether it is
    // added to parent; parent then supplies just the root's layout params.
    View root = inflater.inflate(R.layout.activity_zone, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.create_zone_id;
      ImageView createZoneId = ViewBindings.findChildViewById(rootView, id);
      if (createZoneId == null) {
        break missingId;
      }

      id = R.id.id_backArrow;
      ImageView idBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (idBackArrow == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new ActivityZoneBinding((ConstraintLayout) rootView, createZoneId, idBackArrow,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
