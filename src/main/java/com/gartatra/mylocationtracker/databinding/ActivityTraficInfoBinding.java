/*
 * Binds the activity_trafic_info layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which looks up the back image, the current-location image and the map view by
 * id, in that order. The binding is built only when all three are found, and a missing view ends
 * bind with a NullPointerException naming that id. The root is cast to ConstraintLayout, so a
 * layout with another root type fails with a ClassCastException.
 */
package com.gartatra.mylocationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartatra.mylocationtracker.R;
import com.google.android.gms.maps.MapView;

/**
 * Holds the views of activity_trafic_info: the traffic map and its two buttons.
 */
public final class ActivityTraficInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backId;

  @NonNull
  public final ImageView customeCurrentLocation;

  @NonNull
  public final MapView traficMapView;

  private ActivityTraficInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backId,
      @NonNull ImageView customeCurrentLocation, @NonNull MapView traficMapView) {
    this.rootView = rootView;
    this.backId = backId;
    this.customeCurrentLocation = customeCurrentLocation;
    this.traficMapView = traficMapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTraficInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root has no parent and no layout
    // params taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraficInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so only attachToParent decides whether it is
    // added to parent; parent then supplies just the root's layout params.
    View root = inflater.inflate(R.layout.activity_trafic_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTraficInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when the block breaks it holds the id that failed;
      // if back_id and custome_current_location are found but trafic_mapView is not, the message
      // names trafic_mapView.
      id = R.id.back_id;
      ImageView backId = ViewBindings.findChildViewById(rootView, id);
      if (backId == null) {
        break missingId;
      }

      id = R.id.custome_current_location;
      ImageView customeCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (customeCurrentLocation == null) {
        break missingId;
      }

      id = R.id.trafic_mapView;
      MapView traficMapView = ViewBindings.findChildViewById(rootView, id);
      if (traficMapView == null) {
        break missingId;
      }

      return new ActivityTraficInfoBinding((ConstraintLayout) rootView, backId,
          customeCurrentLocation, traficMapView);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
