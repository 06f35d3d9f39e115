/*
 * Binds the activity_faqactivity layout: the inflate methods inflate it and hand the tree to bind.
 * bind finds ten required views under the root in a fixed order. It either returns a binding
 * holding all of them, or throws an exception naming the first id it could not find.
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

/**
 * Fields are public and final and are set only in the private constructor, so a binding always
 * matches the one view tree it was built from.
 */
public final class ActivityFaqactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backId;

  @NonNull
  public final ConstraintLayout firstD;

  @NonNull
  public final ConstraintLayout fisrtH;

  @NonNull
  public final ConstraintLayout flashLayout;

  @NonNull
  public final ConstraintLayout fourthD;

  @NonNull
  public final ConstraintLayout fourthH;

  @NonNull
  public final ConstraintLayout secondD;

  @NonNull
  public final ConstraintLayout secondH;

  @NonNull
  public final ConstraintLayout thirdD;

  @NonNull
  public final ConstraintLayout thirdH;

  /**
   * Reached only from bind, with views already checked for null and passed in the same order as
   * the lookups.
   */
  private ActivityFaqactivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backId,
      @NonNull ConstraintLayout firstD, @NonNull ConstraintLayout fisrtH,
      @NonNull ConstraintLayout flashLayout, @NonNull ConstraintLayout fourthD,
      @NonNull ConstraintLayout fourthH, @NonNull ConstraintLayout secondD,
      @NonNull ConstraintLayout secondH, @NonNull ConstraintLayout thirdD,
      @NonNull ConstraintLayout thirdH) {
    this.rootView = rootView;
    this.backId = backId;
    this.firstD = firstD;
    this.fisrtH = fisrtH;
    this.flashLayout = flashLayout;
    this.fourthD = fourthD;
    this.fourthH = fourthH;
    this.secondD = secondD;
    this.secondH = secondH;
    this.thirdD = thirdD;
    this.thirdH = thirdH;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, cast to ConstraintLayout, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityFaqactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the binding's root is the inflated layout rather than parent.
   * When attachToParent is true, parent must be non-null, and bind runs only after the root has
   * been added to it.
   */
  @NonNull
  public static ActivityFaqactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_faqactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout throws ClassCastException at the return, after all ten
   * lookups have passed.
   */
  @NonNull
  public static ActivityFaqactivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that failed.
    missingId: {
      id = R.id.back_id;
      ImageView backId = ViewBindings.findChildViewById(rootView, id);
      if (backId == null) {
        break missingId;
      }

      id = R.id.first_d;
      ConstraintLayout firstD = ViewBindings.findChildViewById(rootView, id);
      if (firstD == null) {
        break missingId;
      }

      id = R.id.fisrt_h;
      ConstraintLayout fisrtH = ViewBindings.findChildViewById(rootView, id);
      if (fisrtH == null) {
        break missingId;
      }

      // If only flash_layout is missing, the three lookups before it succeed and the error names
      // flash_layout.
      id = R.id.flash_layout;
      ConstraintLayout flashLayout = ViewBindings.findChildViewById(rootView, id);
      if (flashLayout == null) {
        break missingId;
      }

      id = R.id.fourth_d;
      ConstraintLayout fourthD = ViewBindings.findChildViewById(rootView, id);
      if (fourthD == null) {
        break missingId;
      }

      id = R.id.fourth_h;
      ConstraintLayout fourthH = ViewBindings.findChildViewById(rootView, id);
      if (fourthH == null) {
        break missingId;
      }

      id = R.id.second_d;
      ConstraintLayout secondD = ViewBindings.findChildViewById(rootView, id);
      if (secondD == null) {
        break missingId;
      }

      id = R.id.second_h;
      ConstraintLayout secondH = ViewBindings.findChildViewById(rootView, id);
      if (secondH == null) {
        break missingId;
      }

      id = R.id.third_d;
      ConstraintLayout thirdD = ViewBindings.findChildViewById(rootView, id);
      if (thirdD == null) {
        break missingId;
      }

      // This is the last lookup: passing it means all ten views were found.
      id = R.id.third_h;
      ConstraintLayout thirdH = ViewBindings.findChildViewById(rootView, id);
      if (thirdH == null) {
        break missingId;
      }

      return new ActivityFaqactivityBinding((ConstraintLayout) rootView, backId, firstD, fisrtH,
          flashLayout, fourthD, fourthH, secondD, secondH, thirdD, thirdH);
    }
    // getResourceName gives the full package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
