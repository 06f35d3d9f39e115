/*
 * Binds the activity_main_map layout: a ConstraintLayout root with a MapView, a TextView, two
 * nested ConstraintLayouts and seven ImageView buttons. Either inflate method inflates the layout
 * and hands its root to bind, which resolves all eleven ids under that root; the binding exists
 * only if every one is found, and otherwise a NullPointerException names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartatra.mylocationtracker.R;
import com.google.android.gms.maps.MapView;

/**
 * Fields are final and assigned once in the private constructor, so a binding always refers to the
 * views of the single tree it was bound to.
 */
public final class ActivityMainMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addUserId;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView copyCodeId;

  @NonNull
  public final ImageView createZoneId;

  @NonNull
  public final ImageView currentLocationId;

  @NonNull
  public final TextView dumyTv;

  @NonNull
  public final ImageView friendListId;

  @NonNull
  public final ImageView idBackArrow;

  @NonNull
  public final ImageView mainMapChangeId;

  /**
   * Typed as the Google Maps MapView; a view of another class under main_mapView fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final MapView mainMapView;

  private ActivityMainMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addUserId,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView copyCodeId, @NonNull ImageView createZoneId,
      @NonNull ImageView currentLocationId, @NonNull TextView dumyTv,
      @NonNull ImageView friendListId, @NonNull ImageView idBackArrow,
      @NonNull ImageView mainMapChangeId, @NonNull MapView mainMapView) {
    this.rootView = rootView;
    this.addUserId = addUserId;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.copyCodeId = copyCodeId;
    this.createZoneId = createZoneId;
    this.currentLocationId = currentLocationId;
    this.dumyTv = dumyTv;
    this.friendListId = friendListId;
    this.idBackArrow = idBackArrow;
    this.mainMapChangeId = mainMapChangeId;
    this.mainMapView = mainMapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated with no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so this call returns the layout root itself; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_main_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eleven ids in source order and gives up at the first gap; e.g. if add_user_id and
   * constraintLayout are present but constraintLayout2 is not, id holds R.id.constraintLayout2 at
   * the break and that name ends up in the message.
   */
  @NonNull
  public static ActivityMainMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labelled block skips the return and falls to the error code below,
    // carrying the id of the view that was not found.
    missingId: {
      id = R.id.add_user_id;
      ImageView addUserId = ViewBindings.findChildViewById(rootView, id);
      if (addUserId == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.copy_code_id;
      ImageView copyCodeId = ViewBindings.findChildViewById(rootView, id);
      if (copyCodeId == null) {
        break missingId;
      }

      id = R.id.create_zone_id;
      ImageView createZoneId = ViewBindings.findChildViewById(rootView, id);
      if (createZoneId == null) {
        break missingId;
      }

      id = R.id.current_location_id;
      ImageView currentLocationId = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationId == null) {
        break missingId;
      }

      id = R.id.dumyTv;
      TextView dumyTv = ViewBindings.findChildViewById(rootView, id);
      if (dumyTv == null) {
        break missingId;
      }

      id = R.id.friend_list_id;
      ImageView friendListId = ViewBindings.findChildViewById(rootView, id);
      if (friendListId == null) {
        break missingId;
      }

      id = R.id.id_backArrow;
      ImageView idBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (idBackArrow == null) {
        break missingId;
      }

      id = R.id.main_map_change_id;
      ImageView mainMapChangeId = ViewBindings.findChildViewById(rootView, id);
      if (mainMapChangeId == null) {
        break missingId;
      }

      id = R.id.main_mapView;
      MapView mainMapView = ViewBindings.findChildViewById(rootView, id);
      if (mainMapView == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameters; the cast requires the layout's root
      // element to be a ConstraintLayout.
      return new ActivityMainMapBinding((ConstraintLayout) rootView, addUserId, constraintLayout,
          constraintLayout2, copyCodeId, createZoneId, currentLocationId, dumyTv, friendListId,
          idBackArrow, mainMapChangeId, mainMapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers binding a layout that lacks a view get that
    // exception type with the view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
