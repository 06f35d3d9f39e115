/*
 * Binds the zone_item_layout resource for a single zone entry. The entry has a ConstraintLayout
 * root holding a CardView, two TextViews and two ImageViews that callers set per zone. Inflation
 * leads to bind, which resolves the five children in field order. It either returns all of them
 * together or throws with the resource name of the first one not found.
 */
package com.gartatra.mylocationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartatra.mylocationtracker.R;

public final class ZoneItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child CardView found by ID, distinct from the ConstraintLayout root returned by getRoot.
   */
  @NonNull
  public final CardView zoneCardItemId;

  @NonNull
  public final TextView zoneEnterExitTv;

  /**
   * This ImageView and zoneItemDelete are separate lookups, so the layout must contain both IDs
   * even if one is never shown.
   */
  @NonNull
  public final ImageView zoneItemCardImg;

  @NonNull
  public final ImageView zoneItemDelete;

  @NonNull
  public final TextView zoneNameTv;

  private ZoneItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView zoneCardItemId, @NonNull TextView zoneEnterExitTv,
      @NonNull ImageView zoneItemCardImg, @NonNull ImageView zoneItemDelete,
      @NonNull TextView zoneNameTv) {
    this.rootView = rootView;
    this.zoneCardItemId = zoneCardItemId;
    this.zoneEnterExitTv = zoneEnterExitTv;
    this.zoneItemCardImg = zoneItemCardImg;
    this.zoneItemDelete = zoneItemDelete;
    this.zoneNameTv = zoneNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoneItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoneItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Pass attachToParent false when the container adds the row itself. Passing true with a null
    // parent cannot work, since addView is called on parent.
    View root = inflater.inflate(R.layout.zone_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoneItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // First lookup: if the card is missing, nothing else is checked, and the message names
      // zone_card_item_id.
      id = R.id.zone_card_item_id;
      CardView zoneCardItemId = ViewBindings.findChildViewById(rootView, id);
      if (zoneCardItemId == null) {
        break missingId;
      }

      id = R.id.zone_enter_exit_tv;
      TextView zoneEnterExitTv = ViewBindings.findChildViewById(rootView, id);
      if (zoneEnterExitTv == null) {
        break missingId;
      }

      id = R.id.zone_item_card_img;
      ImageView zoneItemCardImg = ViewBindings.findChildViewById(rootView, id);
      if (zoneItemCardImg == null) {
        break missingId;
      }

      // A view with this ID whose class is not ImageView fails at this assignment with
      // ClassCastException instead of reaching the missing-view path.
      id = R.id.zone_item_delete;
      ImageView zoneItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (zoneItemDelete == null) {
        break missingId;
      }

      id = R.id.zone_name_tv;
      TextView zoneNameTv = ViewBindings.findChildViewById(rootView, id);
      if (zoneNameTv == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a wrong root type is
      // reported last.
      return new ZoneItemLayoutBinding((ConstraintLayout) rootView, zoneCardItemId, zoneEnterExitTv,
          zoneItemCardImg, zoneItemDelete, zoneNameTv);
    }
    // id holds the lookup that broke out of the block. For example, if zone_name_tv alone is
    // missing, the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
