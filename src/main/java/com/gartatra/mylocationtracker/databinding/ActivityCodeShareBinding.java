/*
 * Gives typed, non-null access to the views of the activity_code_share layout: a root
 * ConstraintLayout and nineteen children, namely seven ImageViews, nine TextViews, two nested
 * ConstraintLayouts and one SwitchCompat. Both inflate overloads inflate that layout and pass the
 * result to bind, which can also wrap a tree inflated elsewhere. bind finds each child by resource
 * ID, one after another, and only calls the private constructor after the last lookup succeeds. If
 * any ID is absent, the lookups stop and a NullPointerException reports the first missing view by
 * its resource name. The object keeps only these references and carries no other state.
 */
package com.gartatra.mylocationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartatra.mylocationtracker.R;

/**
 * All fields are final and assigned once, so a binding always points at the views that existed
 * when bind ran.
 */
public final class ActivityCodeShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView copyCodeId;

  @NonNull
  public final ImageView idBackArrow;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final ImageView qrcodeId;

  @NonNull
  public final ImageView sendCodeId;

  @NonNull
  public final TextView sendTvId;

  @NonNull
  public final ConstraintLayout serviceLayout;

  @NonNull
  public final ImageView shareCodeId;

  @NonNull
  public final TextView shareCodeTv;

  @NonNull
  public final TextView shareTvId;

  @NonNull
  public final SwitchCompat startServiceSwitch;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView turnOffBatterysaverId;

  /**
   * Private, so every instance comes from bind and each of the twenty arguments has already been
   * checked for null.
   */
  private ActivityCodeShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView copyCodeId,
      @NonNull ImageView idBackArrow, @NonNull ImageView imageView, @NonNull TextView nameTextView,
      @NonNull TextView numberTextView, @NonNull ImageView qrcodeId, @NonNull ImageView sendCodeId,
      @NonNull TextView sendTvId, @NonNull ConstraintLayout serviceLayout,
      @NonNull ImageView shareCodeId, @NonNull TextView shareCodeTv, @NonNull TextView shareTvId,
      @NonNull SwitchCompat startServiceSwitch, @NonNull TextView textView,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView2,
      @NonNull ImageView turnOffBatterysaverId) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.copyCodeId = copyCodeId;
    this.idBackArrow = idBackArrow;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.numberTextView = numberTextView;
    this.qrcodeId = qrcodeId;
    this.sendCodeId = sendCodeId;
    this.sendTvId = sendTvId;
    this.serviceLayout = serviceLayout;
    this.shareCodeId = shareCodeId;
    this.shareCodeTv = shareCodeTv;
    this.shareTvId = shareTvId;
    this.startServiceSwitch = startServiceSwitch;
    this.textView = textView;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView2 = textView2;
    this.turnOffBatterysaverId = turnOffBatterysaverId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the returned root detached with no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given: the parent still shapes the root's layout
    // parameters, and adding to it happens in the explicit step below.
    View root = inflater.inflate(R.layout.activity_code_share, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeShareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // A null lookup breaks out of this labeled block to the throw below; normal completion of the
    // block is impossible because its last statement returns.
    missingId: {
      // Order follows field names alphabetically and matters only for which ID is reported when
      // more than one is missing; the constructor call names each variable, so the steps can be
      // reordered without mixing up fields.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.copy_code_id;
      ImageView copyCodeId = ViewBindings.findChildViewById(rootView, id);
      if (copyCodeId == null) {
        break missingId;
      }

      id = R.id.id_backArrow;
      ImageView idBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (idBackArrow == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.qrcode_id;
      ImageView qrcodeId = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeId == null) {
        break missingId;
      }

      id = R.id.send_code_id;
      ImageView sendCodeId = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeId == null) {
        break missingId;
      }

      id = R.id.send_tv_id;
      TextView sendTvId = ViewBindings.findChildViewById(rootView, id);
      if (sendTvId == null) {
        break missingId;
      }

      id = R.id.service_layout;
      ConstraintLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.share_code_id;
      ImageView shareCodeId = ViewBindings.findChildViewById(rootView, id);
      if (shareCodeId == null) {
        break missingId;
      }

      id = R.id.share_code_tv;
      TextView shareCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (shareCodeTv == null) {
        break missingId;
      }

      id = R.id.share_tv_id;
      TextView shareTvId = ViewBindings.findChildViewById(rootView, id);
      if (shareTvId == null) {
        break missingId;
      }

      id = R.id.startServiceSwitch;
      SwitchCompat startServiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (startServiceSwitch == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      // Comes after textView17 because names are compared character by character and the character
      // 2 sorts after 1; if textView17 and textView2 were both absent, the error would name
      // textView17.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.turn_off_batterysaver_id;
      ImageView turnOffBatterysaverId = ViewBindings.findChildViewById(rootView, id);
      if (turnOffBatterysaverId == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; arguments follow the constructor's
      // parameter order exactly, and swapping two of the same type would compile yet bind the
      // wrong views.
      return new ActivityCodeShareBinding((ConstraintLayout) rootView, constraintLayout, copyCodeId,
          idBackArrow, imageView, nameTextView, numberTextView, qrcodeId, sendCodeId, sendTvId,
          serviceLayout, shareCodeId, shareCodeTv, shareTvId, startServiceSwitch, textView,
          textView16, textView17, textView2, turnOffBatterysaverId);
    }
    // Maps the failing numeric ID to its resource name so the exception names the view, for
    // example a name ending in turn_off_batterysaver_id when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
