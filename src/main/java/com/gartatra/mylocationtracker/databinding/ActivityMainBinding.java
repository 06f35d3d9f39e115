/*
 * Gives typed access to the views of the activity_main layout, a ConstraintLayout root holding a
 * camera PreviewView, a Google Maps MapView, text fields for date, day, time, latitude, longitude
 * and address, and a set of image buttons. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up every listed id under the root and builds the object only when all of them are
 * found, so each public field holds a view once construction succeeds; otherwise it throws, naming
 * the first id that was missing.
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
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartatra.mylocationtracker.R;
import com.google.android.gms.maps.MapView;

/**
 * Holds one final reference per required view; instances are built only by bind, so the fields are
 * fixed for the life of the object and point into the view tree that was bound.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out through getRoot; bind casts it to
   * ConstraintLayout, so the layout's root element has to be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerFbad;

  @NonNull
  public final ImageView calImg;

  @NonNull
  public final ImageView captureBtn;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView compassImg;

  @NonNull
  public final TextView compassTv;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView currentLocationImageView;

  @NonNull
  public final ImageView drawerMenuImg;

  @NonNull
  public final FrameLayout flShimemr;

  @NonNull
  public final ImageView flashImg;

  @NonNull
  public final ConstraintLayout flashLayout;

  @NonNull
  public final ImageView frntCameraImg;

  @NonNull
  public final TextView galleryTv;

  @NonNull
  public final FrameLayout llAdsBanner;

  @NonNull
  public final CardView mapCard;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView mapViewImg;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView smallImageView;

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
  public final TextView tvTime;

  /**
   * Declared as a plain View, so it exposes only the base View API and any view class with this id
   * is accepted; callers need a cast for anything more specific.
   */
  @NonNull
  public final View viewBtn;

  /**
   * Private, so bind is the only way in; it stores the references it is given, in the same order
   * as the fields, without checking them, because bind has already rejected every null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerFbad,
      @NonNull ImageView calImg, @NonNull ImageView captureBtn, @NonNull CardView cardView,
      @NonNull ImageView compassImg, @NonNull TextView compassTv,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ImageView currentLocationImageView, @NonNull ImageView drawerMenuImg,
      @NonNull FrameLayout flShimemr, @NonNull ImageView flashImg,
      @NonNull ConstraintLayout flashLayout, @NonNull ImageView frntCameraImg,
      @NonNull TextView galleryTv, @NonNull FrameLayout llAdsBanner, @NonNull CardView mapCard,
      @NonNull MapView mapView, @NonNull ImageView mapViewImg, @NonNull PreviewView previewView,
      @NonNull ImageView smallImageView, @NonNull ImageView timeImg, @NonNull TextView tvDate,
      @NonNull TextView tvDay, @NonNull TextView tvLatitude, @NonNull TextView tvLongitude,
      @NonNull TextView tvMapAdress, @NonNull TextView tvTime, @NonNull View viewBtn) {
    this.rootView = rootView;
    this.bannerFbad = bannerFbad;
    this.calImg = calImg;
    this.captureBtn = captureBtn;
    this.cardView = cardView;
    this.compassImg = compassImg;
    this.compassTv = compassTv;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.currentLocationImageView = currentLocationImageView;
    this.drawerMenuImg = drawerMenuImg;
    this.flShimemr = flShimemr;
    this.flashImg = flashImg;
    this.flashLayout = flashLayout;
    this.frntCameraImg = frntCameraImg;
    this.galleryTv = galleryTv;
    this.llAdsBanner = llAdsBanner;
    this.mapCard = mapCard;
    this.mapView = mapView;
    this.mapViewImg = mapViewImg;
    this.previewView = previewView;
    this.smallImageView = smallImageView;
    this.timeImg = timeImg;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.tvMapAdress = tvMapAdress;
    this.tvTime = tvTime;
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: the root gets no layout params from a parent and is
   * left detached for the caller to place.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because it is used in addView; with a null
   * parent the flag has to be false.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than parent, while a non-null parent still supplies matching layout params; the
    // root is then added by hand and passed to bind.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // addView places the root as parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and stops at the first one not found, so a layout missing
   * several views reports only the earliest in this sequence; e.g. if banner_fbad is found but
   * cal_img is not, id is left at R.id.cal_img, the break skips the return, and the exception
   * names cal_img while no later id is looked up.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break out of this labelled block lands just past the return, on the code that builds the
    // error; falling through to the return means all ids were found.
    missingId: {
      id = R.id.banner_fbad;
      // Each lookup searches the descendants of rootView for the id and yields null when none
      // matches, which is what each following check relies on.
      FrameLayout bannerFbad = ViewBindings.findChildViewById(rootView, id);
      if (bannerFbad == null) {
        break missingId;
      }

      id = R.id.cal_img;
      ImageView calImg = ViewBindings.findChildViewById(rootView, id);
      if (calImg == null) {
        break missingId;
      }

      id = R.id.captureBtn;
      ImageView captureBtn = ViewBindings.findChildViewById(rootView, id);
      if (captureBtn == null) {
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

      id = R.id.current_location_imageView;
      ImageView currentLocationImageView = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationImageView == null) {
        break missingId;
      }

      id = R.id.drawer_menu_img;
      ImageView drawerMenuImg = ViewBindings.findChildViewById(rootView, id);
      if (drawerMenuImg == null) {
        break missingId;
      }

      id = R.id.fl_shimemr;
      FrameLayout flShimemr = ViewBindings.findChildViewById(rootView, id);
      if (flShimemr == null) {
        break missingId;
      }

      id = R.id.flash_img;
      ImageView flashImg = ViewBindings.findChildViewById(rootView, id);
      if (flashImg == null) {
        break missingId;
      }

      id = R.id.flash_layout;
      ConstraintLayout flashLayout = ViewBindings.findChildViewById(rootView, id);
      if (flashLayout == null) {
        break missingId;
      }

      id = R.id.frntCamera_img;
      ImageView frntCameraImg = ViewBindings.findChildViewById(rootView, id);
      if (frntCameraImg == null) {
        break missingId;
      }

      id = R.id.gallery_tv;
      TextView galleryTv = ViewBindings.findChildViewById(rootView, id);
      if (galleryTv == null) {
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

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.map_view_img;
      ImageView mapViewImg = ViewBindings.findChildViewById(rootView, id);
      if (mapViewImg == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.small_imageView;
      ImageView smallImageView = ViewBindings.findChildViewById(rootView, id);
      if (smallImageView == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewBtn;
      View viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout and throws ClassCastException
      // otherwise; the arguments follow the constructor's parameter order exactly, so adding a
      // view means adding its lookup, a parameter and a field in matching positions.
      return new ActivityMainBinding((ConstraintLayout) rootView, bannerFbad, calImg, captureBtn,
          cardView, compassImg, compassTv, constraintLayout, constraintLayout2, constraintLayout4,
          constraintLayout5, currentLocationImageView, drawerMenuImg, flShimemr, flashImg,
          flashLayout, frntCameraImg, galleryTv, llAdsBanner, mapCard, mapView, mapViewImg,
          previewView, smallImageView, timeImg, tvDate, tvDay, tvLatitude, tvLongitude, tvMapAdress,
          tvTime, viewBtn);
    }
    // Turns the numeric id into its resource name for the message, e.g. a value like
    // "com.gartatra.mylocationtracker:id/tv_time", so the failure names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced, so callers see a
    // missing view in the layout as this exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
