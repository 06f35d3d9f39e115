/*
 * Gives typed access to the activity_photo_capture layout: an ImageView, three FrameLayouts, a
 * nested ConstraintLayout, two TextViews and a RecyclerView, below a ConstraintLayout root. The
 * inflate overloads produce the tree and pass it to bind. bind checks the eight ids in name-sorted
 * order and either builds the binding through the private constructor or throws, naming the first
 * missing id. Every field is final and non-null once an instance exists.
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

public final class ActivityPhotoCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backId;

  /**
   * bannerFbad, flShimemr and llAdsBanner are all FrameLayouts, told apart only by the id each is
   * looked up with in bind; keep the constructor arguments in the same order as these parameters.
   */
  @NonNull
  public final FrameLayout bannerFbad;

  @NonNull
  public final FrameLayout flShimemr;

  @NonNull
  public final ConstraintLayout flashLayout;

  @NonNull
  public final FrameLayout llAdsBanner;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final RecyclerView recyclerViewImage;

  @NonNull
  public final TextView textView;

  private ActivityPhotoCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backId, @NonNull FrameLayout bannerFbad, @NonNull FrameLayout flShimemr,
      @NonNull ConstraintLayout flashLayout, @NonNull FrameLayout llAdsBanner,
      @NonNull TextView messageTv, @NonNull RecyclerView recyclerViewImage,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.backId = backId;
    this.bannerFbad = bannerFbad;
    this.flShimemr = flShimemr;
    this.flashLayout = flashLayout;
    this.llAdsBanner = llAdsBanner;
    this.messageTv = messageTv;
    this.recyclerViewImage = recyclerViewImage;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, so the returned root is detached and
    // gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the layout's own root is returned; the parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_photo_capture, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoCaptureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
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

      // fl_shimemr is resolved before flash_layout because '_' sorts before 'a', which keeps the
      // lookups in resource name order.
      id = R.id.fl_shimemr;
      FrameLayout flShimemr = ViewBindings.findChildViewById(rootView, id);
      if (flShimemr == null) {
        break missingId;
      }

      id = R.id.flash_layout;
      ConstraintLayout flashLayout = ViewBindings.findChildViewById(rootView, id);
      if (flashLayout == null) {
        break missingId;
      }

      id = R.id.llAdsBanner;
      FrameLayout llAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (llAdsBanner == null) {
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // All eight lookups returned non-null to get here, and the cast requires the layout root to
      // be a ConstraintLayout.
      return new ActivityPhotoCaptureBinding((ConstraintLayout) rootView, backId, bannerFbad,
          flShimemr, flashLayout, llAdsBanner, messageTv, recyclerViewImage, textView);
    }
    // Example: if recyclerView_image is missing, six lookups succeed before it, id holds
    // R.id.recyclerView_image at the break, textView is never looked up, and the message names
    // recyclerView_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
