/*
 * Wraps an inflated home-location layout in a holder of direct view references, so callers reach
 * its map, text, image and container views without their own id lookups. Callers enter through
 * either inflate overload, which builds the view tree and hands its root to bind, or through bind
 * directly with a tree that already exists. bind resolves each required child by id in a fixed
 * order and either returns one holder with every field set or throws on the first id it cannot
 * find. The holder shares no state beyond the views it points at.
 */
package com.gartatra.mylocationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
 * Every view field is final and set once by the private constructor, so an instance can only come
 * from bind or inflate, and its references stay fixed for the instance's life.
 */
public final class ActivityHomeLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView SaveMyLocation;

  @NonNull
  public final ImageView backId;

  @NonNull
  public final FrameLayout bannerFbad;

  @NonNull
  public final ImageView calImg;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final ImageView customLocationButtonIcon;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final FrameLayout flShimemr;

  @NonNull
  public final FrameLayout llAdsBanner;

  /**
   * The binding only holds this MapView; the Maps SDK requires the host to forward its lifecycle
   * calls (onCreate, onResume and the rest) before the map draws.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView mayTypsSatellite;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final TextView myLocationDateId;

  @NonNull
  public final TextView myLocationDayId;

  @NonNull
  public final TextView myLocationLatitudeId;

  @NonNull
  public final TextView myLocationLongitudeId;

  @NonNull
  public final TextView myLocationTimeId;

  @NonNull
  public final TextView mylocationAdressId;

  @NonNull
  public final ImageView openMyLocation;

  @NonNull
  public final ImageView timeImg;

  @NonNull
  public final ImageView zoomInId;

  @NonNull
  public final ImageView zoomOutId;

  /**
   * Parameters are matched to fields by position, and many share the type ImageView or TextView,
   * so swapping two of them here or at the call in bind still compiles but points fields at the
   * wrong views.
   */
  private ActivityHomeLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView SaveMyLocation, @NonNull ImageView backId,
      @NonNull FrameLayout bannerFbad, @NonNull ImageView calImg,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ConstraintLayout constraintLayout9, @NonNull ImageView customLocationButtonIcon,
      @NonNull EditText edtTitle, @NonNull FrameLayout flShimemr, @NonNull FrameLayout llAdsBanner,
      @NonNull MapView mapView, @NonNull ImageView mayTypsSatellite,
      @NonNull ConstraintLayout menuLayout, @NonNull TextView myLocationDateId,
      @NonNull TextView myLocationDayId, @NonNull TextView myLocationLatitudeId,
      @NonNull TextView myLocationLongitudeId, @NonNull TextView myLocationTimeId,
      @NonNull TextView mylocationAdressId, @NonNull ImageView openMyLocation,
      @NonNull ImageView timeImg, @NonNull ImageView zoomInId, @NonNull ImageView zoomOutId) {
    this.rootView = rootView;
    this.SaveMyLocation = SaveMyLocation;
    this.backId = backId;
    this.bannerFbad = bannerFbad;
    this.calImg = calImg;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout9 = constraintLayout9;
    this.customLocationButtonIcon = customLocationButtonIcon;
    this.edtTitle = edtTitle;
    this.flShimemr = flShimemr;
    this.llAdsBanner = llAdsBanner;
    this.mapView = mapView;
    this.mayTypsSatellite = mayTypsSatellite;
    this.menuLayout = menuLayout;
    this.myLocationDateId = myLocationDateId;
    this.myLocationDayId = myLocationDayId;
    this.myLocationLatitudeId = myLocationLatitudeId;
    this.myLocationLongitudeId = myLocationLongitudeId;
    this.myLocationTimeId = myLocationTimeId;
    this.mylocationAdressId = mylocationAdressId;
    this.openMyLocation = openMyLocation;
    this.timeImg = timeImg;
    this.zoomInId = zoomInId;
    this.zoomOutId = zoomOutId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received and cast, i.e. the top of the inflated
    // tree.
    return rootView;
  }

  @NonNull
  public static ActivityHomeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the root's own
    // layout_* attributes are not applied until it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater use parent to build layout params
    // for root; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_home_location, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeLocationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error below.
    int id;
    // The labelled block lets any failed lookup jump past the return straight to the error code
    // after the block; only the full run of successful lookups reaches the return.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported: if both back_id and cal_img are absent, the error names back_id because it is
      // checked earlier.
      id = R.id.Save_myLocation;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when no descendant has the id, which is what triggers the break.
      ImageView SaveMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (SaveMyLocation == null) {
        break missingId;
      }

      id = R.id.back_id;
      ImageView backId = ViewBindings.findChildViewById(rootView, id);
      if (backId == null) {
        break missingId;
      }

      id = R.id.banner_fbad;
      FrameLayout bannerFbad = ViewBindings.findChildViewById(rootView, id);
      if (bannerFbad == null) {
        break missingId;
      }

      id = R.id.cal_img;
      ImageView calImg = ViewBindings.findChildViewById(rootView, id);
      if (calImg == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.custom_location_button_icon;
      ImageView customLocationButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (customLocationButtonIcon == null) {
        break missingId;
      }

      id = R.id.edt_title;
      EditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.fl_shimemr;
      FrameLayout flShimemr = ViewBindings.findChildViewById(rootView, id);
      if (flShimemr == null) {
        break missingId;
      }

      id = R.id.llAdsBanner;
      FrameLayout llAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (llAdsBanner == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mayTyps_satellite;
      ImageView mayTypsSatellite = ViewBindings.findChildViewById(rootView, id);
      if (mayTypsSatellite == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      ConstraintLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.myLocation_date_id;
      TextView myLocationDateId = ViewBindings.findChildViewById(rootView, id);
      if (myLocationDateId == null) {
        break missingId;
      }

      id = R.id.myLocation_day_id;
      TextView myLocationDayId = ViewBindings.findChildViewById(rootView, id);
      if (myLocationDayId == null) {
        break missingId;
      }

      id = R.id.myLocation_latitude_id;
      TextView myLocationLatitudeId = ViewBindings.findChildViewById(rootView, id);
      if (myLocationLatitudeId == null) {
        break missingId;
      }

      id = R.id.myLocation_longitude_id;
      TextView myLocationLongitudeId = ViewBindings.findChildViewById(rootView, id);
      if (myLocationLongitudeId == null) {
        break missingId;
      }

      id = R.id.myLocation_time_id;
      TextView myLocationTimeId = ViewBindings.findChildViewById(rootView, id);
      if (myLocationTimeId == null) {
        break missingId;
      }

      id = R.id.mylocation_adress_id;
      TextView mylocationAdressId = ViewBindings.findChildViewById(rootView, id);
      if (mylocationAdressId == null) {
        break missingId;
      }

      id = R.id.open_myLocation;
      ImageView openMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (openMyLocation == null) {
        break missingId;
      }

      id = R.id.time_img;
      ImageView timeImg = ViewBindings.findChildViewById(rootView, id);
      if (timeImg == null) {
        break missingId;
      }

      id = R.id.zoom_in_id;
      ImageView zoomInId = ViewBindings.findChildViewById(rootView, id);
      if (zoomInId == null) {
        break missingId;
      }

      id = R.id.zoom_out_id;
      ImageView zoomOutId = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutId == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view error.
      return new ActivityHomeLocationBinding((ConstraintLayout) rootView, SaveMyLocation, backId,
          bannerFbad, calImg, constraintLayout3, constraintLayout7, constraintLayout9,
          customLocationButtonIcon, edtTitle, flShimemr, llAdsBanner, mapView, mayTypsSatellite,
          menuLayout, myLocationDateId, myLocationDayId, myLocationLatitudeId,
          myLocationLongitudeId, myLocationTimeId, mylocationAdressId, openMyLocation, timeImg,
          zoomInId, zoomOutId);
    }
    // getResourceName turns the numeric id into a readable "package:type/entry" name, for example
    // one ending in "id/back_id", and it throws Resources.NotFoundException if the id is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means a caller never gets a holder with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
