/*
 * Wraps the activity_live_location layout: a Google Maps MapView, two TextViews, seven ImageViews,
 * two nested ConstraintLayouts, a CardView and three FrameLayouts (bannerFbad, flShimemr,
 * llAdsBanner). Callers get a binding through inflate or bind. inflate funnels into bind, which
 * resolves all sixteen views by ID before calling the private constructor, so every field of a
 * returned binding is set. The binding only holds references and attaches no listeners or map
 * setup.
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

public final class ActivityLiveLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are spelled as in the layout IDs, such as adress_tv and fl_shimemr, which bind
   * looks up exactly as written.
   */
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
   * The map is only looked up here. MapView needs its owner to forward lifecycle calls such as
   * onCreate and onResume before the map renders, and nothing in this class makes those calls.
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
   * Private, so only bind creates instances. Seven of the arguments are ImageViews, so their order
   * must match the field order, or a zoom button could end up bound as the share icon without any
   * compile error.
   */
  private ActivityLiveLocationBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ActivityLiveLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the layout root, not parent, comes back for bind. Attaching is
    // done by hand below, and that requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveLocationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field-name order from adress_tv to zoom_out_id, and the first null breaks out
    // with id set to that view. A layout lacking only real_mapView, for example, passes eleven
    // lookups and then reports real_mapView, leaving the last four views unsearched.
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

      id = R.id.mapTypeId;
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
      // If the layout declares a class other than MapView at this ID, the assignment throws
      // ClassCastException instead of breaking out.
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

      // Reached only after all sixteen lookups succeed. The cast requires the layout root itself
      // to be a ConstraintLayout.
      return new ActivityLiveLocationBinding((ConstraintLayout) rootView, adressTv, backId,
          bannerFbad, cardView2, constraintLayout7, customLocationButtonIcon, flShimemr, imageView8,
          llAdsBanner, mapTypeId, menuLayout, realMapView, shareLocationLive, textView6, zoomInId,
          zoomOutId);
    }
    // getResourceName converts the ID left in id into package:type/entry form, so the message
    // names the first missing view, such as one ending in id/real_mapView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning, so a layout lacking any of the sixteen
    // views never yields a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
