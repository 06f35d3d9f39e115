/*
 * Binds the photo list screen's layout to typed view references. The inflate methods build the
 * tree and hand its root to bind, which finds seven required children by id and passes them to the
 * private constructor. Fields are final, so a binding stays tied to the tree it was made from. The
 * first missing id stops binding with a NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartatra.mylocationtracker.R;

public final class ActivityPhotoLocationDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backId;

  @NonNull
  public final FrameLayout bannerFbad;

  @NonNull
  public final FrameLayout flShimemr;

  @NonNull
  public final FrameLayout llAdsBanner;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final RecyclerView recyclerViewImage;

  /**
   * Stores the views exactly as bind found them; bind alone guarantees that none is null.
   */
  private ActivityPhotoLocationDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backId, @NonNull FrameLayout bannerFbad, @NonNull FrameLayout flShimemr,
      @NonNull FrameLayout llAdsBanner, @NonNull ConstraintLayout menuLayout,
      @NonNull TextView messageTv, @NonNull RecyclerView recyclerViewImage) {
    this.rootView = rootView;
    this.backId = backId;
    this.bannerFbad = bannerFbad;
    this.flShimemr = flShimemr;
    this.llAdsBanner = llAdsBanner;
    this.menuLayout = menuLayout;
    this.messageTv = messageTv;
    this.recyclerViewImage = recyclerViewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoLocationDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoLocationDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not the parent. A
    // non-null parent still shapes its layout params, and a true attachToParent then needs that
    // parent for the addView call.
    View root = inflater.inflate(R.layout.activity_photo_location_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoLocationDisplayBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declared order, from back_id to recyclerView_image, and the first one that
    // returns null leaves the block. A later missing view goes unreported until the earlier one is
    // present.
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

      id = R.id.menu_layout;
      ConstraintLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.recyclerView_image;
      RecyclerView recyclerViewImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      // Reached only after all seven views were found. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityPhotoLocationDisplayBinding((ConstraintLayout) rootView, backId, bannerFbad,
          flShimemr, llAdsBanner, menuLayout, messageTv, recyclerViewImage);
    }
    // getResourceName gives the full name, such as one ending in id/message_tv. The exception text
    // therefore names the absent view rather than an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
