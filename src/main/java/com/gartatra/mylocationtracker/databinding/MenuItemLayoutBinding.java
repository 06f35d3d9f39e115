/*
 * Binds the menu_item_layout resource, which holds a header image and text plus several rows, each
 * pairing a ConstraintLayout container with an ImageView. Callers get each view as a typed public
 * field, mostly to attach click handling to the rows. bind looks up every child in the order the
 * fields are declared and stops at the first absent one. That ID is put into the thrown message,
 * so one bad ID in the layout makes the whole binding unusable. The class is also bound as a
 * nested part of both drawer bindings.
 */
package com.gartatra.mylocationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartatra.mylocationtracker.R;

public final class MenuItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView drawerImage;

  /**
   * Not a looked-up child: bind fills it by casting the root view itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout drawerLayoutLinear;

  @NonNull
  public final ConstraintLayout faqLinear;

  @NonNull
  public final ImageView imageFaq;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final ImageView imagePrivacy;

  @NonNull
  public final ImageView imageRate;

  @NonNull
  public final ConstraintLayout languageLinear;

  @NonNull
  public final ImageView languages;

  @NonNull
  public final ConstraintLayout moreLinear;

  @NonNull
  public final ConstraintLayout privacyLinear;

  @NonNull
  public final ConstraintLayout rateLinear;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ConstraintLayout shareLinear;

  @NonNull
  public final TextView textView5;

  /**
   * Private, so bind is the only way to obtain an instance, and that only happens after every
   * lookup has succeeded.
   */
  private MenuItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView drawerImage, @NonNull ConstraintLayout drawerLayoutLinear,
      @NonNull ConstraintLayout faqLinear, @NonNull ImageView imageFaq,
      @NonNull ImageView imageMore, @NonNull ImageView imagePrivacy, @NonNull ImageView imageRate,
      @NonNull ConstraintLayout languageLinear, @NonNull ImageView languages,
      @NonNull ConstraintLayout moreLinear, @NonNull ConstraintLayout privacyLinear,
      @NonNull ConstraintLayout rateLinear, @NonNull ImageView shareImage,
      @NonNull ConstraintLayout shareLinear, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.drawerImage = drawerImage;
    this.drawerLayoutLinear = drawerLayoutLinear;
    this.faqLinear = faqLinear;
    this.imageFaq = imageFaq;
    this.imageMore = imageMore;
    this.imagePrivacy = imagePrivacy;
    this.imageRate = imageRate;
    this.languageLinear = languageLinear;
    this.languages = languages;
    this.moreLinear = moreLinear;
    this.privacyLinear = privacyLinear;
    this.rateLinear = rateLinear;
    this.shareImage = shareImage;
    this.shareLinear = shareLinear;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed false so that a non-null parent only supplies layout params; the
    // manual addView below does the attaching.
    View root = inflater.inflate(R.layout.menu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in field order and the first null wins. For example, if image_faq and
      // share_image are both absent, only image_faq appears in the message.
      id = R.id.drawer_image;
      ImageView drawerImage = ViewBindings.findChildViewById(rootView, id);
      if (drawerImage == null) {
        break missingId;
      }

      // This cast sits after the first lookup. A root that is not a ConstraintLayout fails here
      // with ClassCastException, but only once drawer_image has been found; otherwise the
      // missing-view exception is raised first.
      ConstraintLayout drawerLayoutLinear = (ConstraintLayout) rootView;

      id = R.id.faq_linear;
      // findChildViewById returns a generic type that is cast on assignment. A view that has this
      // ID but is not a ConstraintLayout fails with ClassCastException, not with the missing-view
      // message.
      ConstraintLayout faqLinear = ViewBindings.findChildViewById(rootView, id);
      if (faqLinear == null) {
        break missingId;
      }

      id = R.id.image_faq;
      ImageView imageFaq = ViewBindings.findChildViewById(rootView, id);
      if (imageFaq == null) {
        break missingId;
      }

      id = R.id.image_more;
      ImageView imageMore = ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.image_privacy;
      ImageView imagePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (imagePrivacy == null) {
        break missingId;
      }

      id = R.id.image_rate;
      ImageView imageRate = ViewBindings.findChildViewById(rootView, id);
      if (imageRate == null) {
        break missingId;
      }

      id = R.id.language_linear;
      ConstraintLayout languageLinear = ViewBindings.findChildViewById(rootView, id);
      if (languageLinear == null) {
        break missingId;
      }

      id = R.id.languages;
      ImageView languages = ViewBindings.findChildViewById(rootView, id);
      if (languages == null) {
        break missingId;
      }

      id = R.id.more_linear;
      ConstraintLayout moreLinear = ViewBindings.findChildViewById(rootView, id);
      if (moreLinear == null) {
        break missingId;
      }

      id = R.id.privacy_linear;
      ConstraintLayout privacyLinear = ViewBindings.findChildViewById(rootView, id);
      if (privacyLinear == null) {
        break missingId;
      }

      id = R.id.rate_linear;
      ConstraintLayout rateLinear = ViewBindings.findChildViewById(rootView, id);
      if (rateLinear == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.share_linear;
      ConstraintLayout shareLinear = ViewBindings.findChildViewById(rootView, id);
      if (shareLinear == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. It is the same object already stored as
      // drawerLayoutLinear.
      return new MenuItemLayoutBinding((ConstraintLayout) rootView, drawerImage, drawerLayoutLinear,
          faqLinear, imageFaq, imageMore, imagePrivacy, imageRate, languageLinear, languages,
          moreLinear, privacyLinear, rateLinear, shareImage, shareLinear, textView5);
    }
    // The ID is turned into its full resource name, so the message shows the name, not a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
