/*
 * Binds the live location screen's layout, holding a map, zoom buttons and an address text, to
 * typed view references. The inflate methods build the tree from the layout resource and call
 * bind, which looks up sixteen required children by id in a fixed order. Only when every lookup
 * succeeds does bind hand them to the private constructor, which keeps them in final public fields
 * next to the private root. A missing child ends binding with a NullPointerException naming the
 * first absent id, so a partly bound instance never exists.
 */
package com.gartatra.mylocationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartatra.mylocationtracker.R;
import com.google.android.gms.maps.MapView;

/**
 * Built only by inflate or bind, since the constructor is private. Every field is set once, so
 * callers can hold references to these views for as long as the binding lives.
 */
public final class ActivityRealTimeCurrentLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adressTv;

  @NonNull
  public final ImageView backId;

  @NonNull
  public final FrameLayout bannerFbad;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ImageView customLocationButtonIcon;

  @NonNull
  public final FrameLayout flShimemr;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final FrameLayout llAdsBanner;

  @NonNull
  public final ImageView mapTypeId;

  @NonNull
  public final ConstraintLayout menuLayout;

  /**
   * A MapView shows no map until its host forwards the lifecycle calls the Google Maps Android API
   * expects, beginning with onCreate. This binding stores the view but makes none of those calls
   * itself.
   */
  @NonNull
  public final MapView realMapView;

  @NonNull
  public final ImageView shareLocationLive;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ImageView zoomInId;

  @NonNull
  public final ImageView zoomOutId;

  /**
   * Assigns the root and the sixteen children without checks. bind calls it only after each of
   * them was found non-null, in the same order as these parameters.
   */
  private ActivityRealTimeCurrentLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adressTv, @NonNull ImageView backId, @NonNull FrameLayout bannerFbad,
      @NonNull CardView cardView2, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ImageView customLocationButtonIcon, @NonNull FrameLayout flShimemr,
      @NonNull ImageView imageView8, @NonNull FrameLayout llAdsBanner,
      @NonNull ImageView mapTypeId, @NonNull ConstraintLayout menuLayout,
      @NonNull MapView realMapView, @NonNull ImageView shareLocationLive,
      @NonNull TextView textView6, @NonNull ImageView zoomInId, @NonNull ImageView zoomOutId) {
    this.rootView = rootView;
    this.adressTv = adressTv;
    this.backId = backId;
    this.bannerFbad = bannerFbad;
    this.cardView2 = cardView2;
    this.constraintLayout7 = constraintLayout7;
    this.customLocationButtonIcon = customLocationButtonIcon;
    this.flShimemr = flShimemr;
    this.imageView8 = imageView8;
    this.llAdsBanner = llAdsBanner;
    this.mapTypeId = mapTypeId;
    this.menuLayout = menuLayout;
    this.realMapView = realMapView;
    this.shareLocationLive = shareLocationLive;
    this.textView6 = textView6;
    this.zoomInId = zoomInId;
    this.zoomOutId = zoomOutId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, cast to ConstraintLayout. The public fields all live
    // inside it.
    return rootView;
  }

  @NonNull
  public static ActivityRealTimeCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is not attached. The
    // caller adds it somewhere, for example as an activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealTimeCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root even when a parent is given. The
    // parent is used only to create matching layout params, so bind receives the right view to
    // cast and search.
    View root = inflater.inflate(R.layout.activity_real_time_current_location, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check. The add happens before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealTimeCurrentLocationBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break it still holds the id that came back
    // null. For example, if zoom_in_id and zoom_out_id were both absent, the error would name only
    // zoom_in_id, since it is checked first.
    missingId: {
      id = R.id.adress_tv;
      TextView adressTv = ViewBindings.findChildViewById(rootView, id);
      if (adressTv == null) {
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

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.custom_location_button_icon;
      ImageView customLocationButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (customLocationButtonIcon == null) {
        break missingId;
      }

      id = R.id.fl_shimemr;
      FrameLayout flShimemr = ViewBindings.findChildViewById(rootView, id);
      if (flShimemr == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.llAdsBanner;
      FrameLayout llAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (llAdsBanner == null) {
        break missingId;
      }

      id = R.id.map_type_id;
      ImageView mapTypeId = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeId == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      ConstraintLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.real_mapView;
      MapView realMapView = ViewBindings.findChildViewById(rootView, id);
      if (realMapView == null) {
        break missingId;
      }

      id = R.id.share_location_live;
      ImageView shareLocationLive = ViewBindings.findChildViewById(rootView, id);
      if (shareLocationLive == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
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

      // Runs only once all sixteen lookups have returned views. The cast of rootView is the last
      // step that can fail, throwing ClassCastException if the root is not a ConstraintLayout.
      return new ActivityRealTimeCurrentLocationBinding((ConstraintLayout) rootView, adressTv,
          backId, bannerFbad, cardView2, constraintLayout7, customLocationButtonIcon, flShimemr,
          imageView8, llAdsBanner, mapTypeId, menuLayout, realMapView, shareLocationLive, textView6,
          zoomInId, zoomOutId);
    }
    // getResourceName maps the int id back to a name of the form package:id/entry, for example one
    // ending in id/real_mapView. That puts the layout's own id name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null is what lets every public field be marked NonNull. A
    // caller that can live without a view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
