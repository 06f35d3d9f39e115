/*
 * Holds typed references to the 28 views that bind requires from the activity_create_zone layout,
 * so callers reach them as fields instead of looking each one up. An instance comes from one of
 * the two inflate methods, which inflate that layout and pass the tree to bind, or from calling
 * bind directly on a tree that is already inflated. bind looks up the views under the root in a
 * fixed order. It either returns a binding with every field set, or throws an exception naming the
 * first id it could not find. The fields never change after construction, so one instance stays
 * tied to one view tree.
 */
package com.gartatra.mylocationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartatra.mylocationtracker.R;
import com.google.android.gms.maps.MapView;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the root through
 * getRoot. All view fields are public and final, and they are set once by the private constructor,
 * which only bind calls.
 */
public final class ActivityCreateZoneBinding implements ViewBinding {
  /**
   * The top of the bound tree. It is private because getRoot exposes it, and it is typed
   * ConstraintLayout because bind casts the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ImageView customLocationButtonIcon;

  @NonNull
  public final CardView dangerZoneCard;

  @NonNull
  public final ImageView dangerZoneImgId;

  @NonNull
  public final TextView dangerZoneTv;

  @NonNull
  public final TextView dumyTv;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final EditText edtNameZoneAlert;

  @NonNull
  public final AppCompatCheckBox enterCheckboxId;

  @NonNull
  public final AppCompatCheckBox exitCheckboxId;

  @NonNull
  public final ImageView idBackArrow;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView mapTypeId;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final CardView safeZoneCard;

  @NonNull
  public final ImageView safeZoneImgId;

  @NonNull
  public final TextView safeZoneTv;

  @NonNull
  public final ImageView saveZoneId;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final ImageView zoneCircleImg;

  /**
   * Only a reference is held here: nothing in this class calls any MapView method, so creating,
   * resuming or destroying the map is left to whoever owns the binding.
   */
  @NonNull
  public final MapView zoneMapView;

  /**
   * Typed AppCompatSeekBar, so callers get SeekBar methods such as setOnSeekBarChangeListener
   * without casting.
   */
  @NonNull
  public final AppCompatSeekBar zoomProgressBar;

  /**
   * Private, so the only way to get an instance is through bind, which passes views it has already
   * checked for null. The parameters match the fields one to one and come in the same order in
   * which bind collects them.
   */
  private ActivityCreateZoneBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView3,
      @NonNull CardView cardView4, @NonNull ConstraintLayout constraintLayout11,
      @NonNull ConstraintLayout constraintLayout13, @NonNull ConstraintLayout constraintLayout14,
      @NonNull ImageView customLocationButtonIcon, @NonNull CardView dangerZoneCard,
      @NonNull ImageView dangerZoneImgId, @NonNull TextView dangerZoneTv, @NonNull TextView dumyTv,
      @NonNull EditText editSearch, @NonNull EditText edtNameZoneAlert,
      @NonNull AppCompatCheckBox enterCheckboxId, @NonNull AppCompatCheckBox exitCheckboxId,
      @NonNull ImageView idBackArrow, @NonNull ImageView imageView9, @NonNull ImageView imgSearch,
      @NonNull ImageView mapTypeId, @NonNull ConstraintLayout menuLayout,
      @NonNull CardView safeZoneCard, @NonNull ImageView safeZoneImgId,
      @NonNull TextView safeZoneTv, @NonNull ImageView saveZoneId, @NonNull TextView textView18,
      @NonNull TextView textView19, @NonNull ImageView zoneCircleImg,
      @NonNull MapView zoneMapView, @NonNull AppCompatSeekBar zoomProgressBar) {
    this.rootView = rootView;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout14 = constraintLayout14;
    this.customLocationButtonIcon = customLocationButtonIcon;
    this.dangerZoneCard = dangerZoneCard;
    this.dangerZoneImgId = dangerZoneImgId;
    this.dangerZoneTv = dangerZoneTv;
    this.dumyTv = dumyTv;
    this.editSearch = editSearch;
    this.edtNameZoneAlert = edtNameZoneAlert;
    this.enterCheckboxId = enterCheckboxId;
    this.exitCheckboxId = exitCheckboxId;
    this.idBackArrow = idBackArrow;
    this.imageView9 = imageView9;
    this.imgSearch = imgSearch;
    this.mapTypeId = mapTypeId;
    this.menuLayout = menuLayout;
    this.safeZoneCard = safeZoneCard;
    this.safeZoneImgId = safeZoneImgId;
    this.safeZoneTv = safeZoneTv;
    this.saveZoneId = saveZoneId;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.zoneCircleImg = zoneCircleImg;
    this.zoneMapView = zoneMapView;
    this.zoomProgressBar = zoomProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params from a container, and the root is
    // not attached anywhere, so the caller must place it.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand afterwards, so the binding's root
   * is the inflated layout itself. When LayoutInflater attaches, it returns the parent instead.
   * Passing parent still lets the inflater create layout params that suit that parent. When
   * attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityCreateZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing view throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child by id under rootView. rootView itself must be a ConstraintLayout,
   * or the cast in the return statement throws ClassCastException, and that happens only after all
   * 28 lookups have succeeded.
   */
  @NonNull
  public static ActivityCreateZoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block acts as a single exit: any failed lookup breaks out past the return, so
    // control reaches the error code only while id holds the id that was not found.
    missingId: {
      // Lookups run in constructor-parameter order. If several views are missing, only the first
      // one in this order is reported, starting with cardView3.
      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = R.id.custom_location_button_icon;
      ImageView customLocationButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (customLocationButtonIcon == null) {
        break missingId;
      }

      id = R.id.danger_zone_card;
      CardView dangerZoneCard = ViewBindings.findChildViewById(rootView, id);
      if (dangerZoneCard == null) {
        break missingId;
      }

      id = R.id.danger_zone_img_id;
      ImageView dangerZoneImgId = ViewBindings.findChildViewById(rootView, id);
      if (dangerZoneImgId == null) {
        break missingId;
      }

      id = R.id.danger_zone_tv;
      TextView dangerZoneTv = ViewBindings.findChildViewById(rootView, id);
      if (dangerZoneTv == null) {
        break missingId;
      }

      id = R.id.dumyTv;
      TextView dumyTv = ViewBindings.findChildViewById(rootView, id);
      if (dumyTv == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.edt_name_zone_alert;
      EditText edtNameZoneAlert = ViewBindings.findChildViewById(rootView, id);
      if (edtNameZoneAlert == null) {
        break missingId;
      }

      id = R.id.enter_checkbox_id;
      AppCompatCheckBox enterCheckboxId = ViewBindings.findChildViewById(rootView, id);
      if (enterCheckboxId == null) {
        break missingId;
      }

      id = R.id.exit_checkbox_id;
      AppCompatCheckBox exitCheckboxId = ViewBindings.findChildViewById(rootView, id);
      if (exitCheckboxId == null) {
        break missingId;
      }

      id = R.id.id_backArrow;
      ImageView idBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (idBackArrow == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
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

      id = R.id.safe_zone_card;
      CardView safeZoneCard = ViewBindings.findChildViewById(rootView, id);
      if (safeZoneCard == null) {
        break missingId;
      }

      id = R.id.safe_zone_img_id;
      ImageView safeZoneImgId = ViewBindings.findChildViewById(rootView, id);
      if (safeZoneImgId == null) {
        break missingId;
      }

      id = R.id.safe_zone_tv;
      TextView safeZoneTv = ViewBindings.findChildViewById(rootView, id);
      if (safeZoneTv == null) {
        break missingId;
      }

      id = R.id.save_zone_id;
      ImageView saveZoneId = ViewBindings.findChildViewById(rootView, id);
      if (saveZoneId == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.zone_circle_img;
      ImageView zoneCircleImg = ViewBindings.findChildViewById(rootView, id);
      if (zoneCircleImg == null) {
        break missingId;
      }

      id = R.id.zone_mapView;
      // A view with this id that is not a MapView fails here with ClassCastException from the
      // generic return, not with the missing-id message.
      MapView zoneMapView = ViewBindings.findChildViewById(rootView, id);
      if (zoneMapView == null) {
        break missingId;
      }

      // This is the last lookup: getting past it means all 28 views were found non-null.
      id = R.id.zoom_progressBar;
      AppCompatSeekBar zoomProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (zoomProgressBar == null) {
        break missingId;
      }

      // Passing rootView itself as the root means getRoot later returns exactly the view that was
      // given to bind.
      return new ActivityCreateZoneBinding((ConstraintLayout) rootView, cardView3, cardView4,
          constraintLayout11, constraintLayout13, constraintLayout14, customLocationButtonIcon,
          dangerZoneCard, dangerZoneImgId, dangerZoneTv, dumyTv, editSearch, edtNameZoneAlert,
          enterCheckboxId, exitCheckboxId, idBackArrow, imageView9, imgSearch, mapTypeId, menuLayout,
          safeZoneCard, safeZoneImgId, safeZoneTv, saveZoneId, textView18, textView19, zoneCircleImg,
          zoneMapView, zoomProgressBar);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view rather than a bare number. It throws Resources.NotFoundException if these resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding. For
    // example, a layout that lacks save_zone_id gets through 22 lookups and then fails with a
    // message ending in id/save_zone_id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
