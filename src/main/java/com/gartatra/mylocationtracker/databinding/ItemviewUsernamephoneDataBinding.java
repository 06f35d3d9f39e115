/*
 * Binds one row of itemview_usernamephone_data. inflate creates the row, and bind looks up five
 * children by id: the delete image, the edit image, and the name, number and tag text views, in
 * that order. bind stops at the first one that is missing and throws a NullPointerException with
 * its resource name. Every field is final and is set once.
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

/**
 * Holds the views of one itemview_usernamephone_data row: the name, number and tag of a contact and
 * its edit and delete buttons.
 */
public final class ItemviewUsernamephoneDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDeleteId;

  @NonNull
  public final ImageView imgEditId;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final TextView tagNameTv;

  /**
   * Private, so bind is the only way to get an instance, and it passes in only views it has found.
   */
  private ItemviewUsernamephoneDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDeleteId, @NonNull ImageView imgEditId, @NonNull TextView nameTextView,
      @NonNull TextView numberTextView, @NonNull TextView tagNameTv) {
    this.rootView = rootView;
    this.imgDeleteId = imgDeleteId;
    this.imgEditId = imgEditId;
    this.nameTextView = nameTextView;
    this.numberTextView = numberTextView;
    this.tagNameTv = tagNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewUsernamephoneDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the row is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewUsernamephoneDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so only attachToParent decides whether it is
    // added to parent; parent then supplies just the root's layout params.
    View root = inflater.inflate(R.layout.itemview_usernamephone_data, parent, false);
    // Attaching calls addView on parent directly, so a true attachToParent requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewUsernamephoneDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null; with both images present and
      // nameTextView missing, id is R.id.nameTextView when the block breaks, and numberTextView
      // and tagNameTv are never searched.
      id = R.id.img_delete_id;
      ImageView imgDeleteId = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteId == null) {
        break missingId;
      }

      id = R.id.img_edit_id;
      ImageView imgEditId = ViewBindings.findChildViewById(rootView, id);
      if (imgEditId == null) {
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

      id = R.id.tagNameTv;
      TextView tagNameTv = ViewBindings.findChildViewById(rootView, id);
      if (tagNameTv == null) {
        break missingId;
      }

      // Reached only when all five children were found; the root is cast, so a layout whose root
      // is not a ConstraintLayout fails here with a ClassCastException.
      return new ItemviewUsernamephoneDataBinding((ConstraintLayout) rootView, imgDeleteId,
          imgEditId, nameTextView, numberTextView, tagNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
