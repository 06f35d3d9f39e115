/*
 * Binds the photo display screen's layout to typed references for its views. The inflate methods
 * build the view tree from the layout resource and pass its root to bind, which looks up each
 * required child by id in a fixed order. Only when all of them are found does bind hand them to
 * the private constructor, which stores them in final fields. Callers then reach the tree through
 * getRoot and each child through a public field, with no further id lookups. A missing child stops
 * binding with a NullPointerException that names the id, so no instance ever holds only some of
 * its views.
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
 * Instances come only from inflate or bind, because the constructor is private. Each field is
 * assigned once, so an instance keeps pointing at the same view tree it was bound to for its whole
 * life.
 */
public final class ActivityPhotoDisplayBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the root to that type. getRoot is the
   * only way to read it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backId;

  @NonNull
  public final FrameLayout bannerFbad;

  @NonNull
  public final ConstraintLayout bitmapLayout;

  @NonNull
  public final ImageView calImg;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView compassImg;

  @NonNull
  public final TextView compassTv;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView displayImg;

  @NonNull
  public final FrameLayout flShimemr;

  @NonNull
  public final FrameLayout llAdsBanner;

  @NonNull
  public final CardView mapCard;

  @NonNull
  public final ConstraintLayout mapLayoutClick;

  /**
   * A MapView draws nothing until its host forwards the lifecycle calls the Google Maps Android
   * API expects, starting with onCreate. Whoever uses this binding has to pass those calls on to
   * this field.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView timeImg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final TextView tvMapAdress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the root and its 27 children in the order bind finds them. It does no checks of its own
   * and relies on bind to pass only non-null views.
   */
  private ActivityPhotoDisplayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backId,
      @NonNull FrameLayout bannerFbad, @NonNull ConstraintLayout bitmapLayout,
      @NonNull ImageView calImg, @NonNull CardView cardView, @NonNull ImageView compassImg,
      @NonNull TextView compassTv, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ImageView delete, @NonNull ImageView displayImg, @NonNull FrameLayout flShimemr,
      @NonNull FrameLayout llAdsBanner, @NonNull CardView mapCard,
      @NonNull ConstraintLayout mapLayoutClick, @NonNull MapView mapView,
      @NonNull ConstraintLayout menuLayout, @NonNull ImageView share, @NonNull ImageView timeImg,
      @NonNull TextView tvDate, @NonNull TextView tvDay, @NonNull TextView tvLatitude,
      @NonNull TextView tvLongitude, @NonNull TextView tvMapAdress, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.backId = backId;
    this.bannerFbad = bannerFbad;
    this.bitmapLayout = bitmapLayout;
    this.calImg = calImg;
    this.cardView = cardView;
    this.compassImg = compassImg;
    this.compassTv = compassTv;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.delete = delete;
    this.displayImg = displayImg;
    this.flShimemr = flShimemr;
    this.llAdsBanner = llAdsBanner;
    this.mapCard = mapCard;
    this.mapLayoutClick = mapLayoutClick;
    this.mapView = mapView;
    this.menuLayout = menuLayout;
    this.share = share;
    this.timeImg = timeImg;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.tvMapAdress = tvMapAdress;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the outermost view of the layout, the one a caller adds to a window or container.
    // The public fields are all descendants of it.
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater builds no container-specific layout params for the root
   * and attaches it nowhere. The caller must place it.
   */
  @NonNull
  public static ActivityPhotoDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityPhotoDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. That way LayoutInflater still uses a non-null
    // parent to build fitting layout params, but returns the layout's own root. With true it would
    // return the parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_photo_display, parent, false);
    if (attachToParent) {
      // The add happens here, before binding, so the root is already in the parent if a lookup in
      // bind later throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree of this layout, whether it came from inflate or from elsewhere.
   * Lookups search the views below rootView and give null when no view there has the id.
   */
  @NonNull
  public static ActivityPhotoDisplayBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A full pass returns from inside this labeled block, so the code after it runs only after a
    // break, with id still set to the failed lookup. The order is fixed: if both tv_date and
    // tv_time were absent, only tv_date would be reported.
    missingId: {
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

      id = R.id.bitmap_layout;
      ConstraintLayout bitmapLayout = ViewBindings.findChildViewById(rootView, id);
      if (bitmapLayout == null) {
        break missingId;
      }

      id = R.id.cal_img;
      ImageView calImg = ViewBindings.findChildViewById(rootView, id);
      if (calImg == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.compass_img;
      ImageView compassImg = ViewBindings.findChildViewById(rootView, id);
      if (compassImg == null) {
        break missingId;
      }

      id = R.id.compass_tv;
      TextView compassTv = ViewBindings.findChildViewById(rootView, id);
      if (compassTv == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.display_img;
      ImageView displayImg = ViewBindings.findChildViewById(rootView, id);
      if (displayImg == null) {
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

      id = R.id.map_card;
      CardView mapCard = ViewBindings.findChildViewById(rootView, id);
      if (mapCard == null) {
        break missingId;
      }

      id = R.id.map_layout_click;
      ConstraintLayout mapLayoutClick = ViewBindings.findChildViewById(rootView, id);
      if (mapLayoutClick == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      ConstraintLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.time_img;
      ImageView timeImg = ViewBindings.findChildViewById(rootView, id);
      if (timeImg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_latitude;
      TextView tvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tv_longitude;
      TextView tvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tv_map_adress;
      TextView tvMapAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvMapAdress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast here is where a root that is not a
      // ConstraintLayout fails, with a ClassCastException rather than the missing-view error.
      return new ActivityPhotoDisplayBinding((ConstraintLayout) rootView, backId, bannerFbad,
          bitmapLayout, calImg, cardView, compassImg, compassTv, constraintLayout2,
          constraintLayout4, constraintLayout5, delete, displayImg, flShimemr, llAdsBanner,
          mapCard, mapLayoutClick, mapView, menuLayout, share, timeImg, tvDate, tvDay, tvLatitude,
          tvLongitude, tvMapAdress, tvName, tvTime);
    }
    // getResourceName turns the int id into its full resource name, of the form package:id/entry.
    // For example, a missing time text yields a name ending in id/tv_time, so the message shows
    // the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps every public field non-null. A caller that
    // wants to go on without a view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
