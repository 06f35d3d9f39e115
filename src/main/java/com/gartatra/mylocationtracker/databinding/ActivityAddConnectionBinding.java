/*
 * Gives typed, non-null access to the views of the activity_add_connection layout: its root
 * ConstraintLayout plus eight child views (four ImageViews, two nested ConstraintLayouts, a
 * RecyclerView and a TextView). Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated root to bind, and both paths end in bind. bind looks up
 * every child by resource ID and only then builds the object, so a finished instance never holds a
 * null field. If any expected ID is absent, no instance is made and a NullPointerException names
 * the first missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartatra.mylocationtracker.R;

/**
 * Every field is final and set once in the private constructor, so a binding keeps the views found
 * at bind time and is never re-pointed later.
 */
public final class ActivityAddConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addUserBtnId;

  @NonNull
  public final ImageView askForCodeId;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ImageView idBackArrow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView scannerId;

  @NonNull
  public final TextView textView16;

  /**
   * Private so that bind is the only caller, which is what guarantees each argument was
   * null-checked first.
   */
  private ActivityAddConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addUserBtnId, @NonNull ImageView askForCodeId,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ImageView idBackArrow, @NonNull RecyclerView recyclerView,
      @NonNull ImageView scannerId, @NonNull TextView textView16) {
    this.rootView = rootView;
    this.addUserBtnId = addUserBtnId;
    this.askForCodeId = askForCodeId;
    this.constraintLayout = constraintLayout;
    this.constraintLayout7 = constraintLayout7;
    this.idBackArrow = idBackArrow;
    this.recyclerView = recyclerView;
    this.scannerId = scannerId;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: a non-null parent is still used to build the root's layout
    // parameters, and the attach is done by hand just below.
    View root = inflater.inflate(R.layout.activity_add_connection, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddConnectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Any lookup that returns null breaks out of this labeled block to the throw below; the block
    // cannot fall through normally, since it ends in a return.
    missingId: {
      id = R.id.add_user_btn_id;
      ImageView addUserBtnId = ViewBindings.findChildViewById(rootView, id);
      if (addUserBtnId == null) {
        break missingId;
      }

      id = R.id.ask_for_code_id;
      ImageView askForCodeId = ViewBindings.findChildViewById(rootView, id);
      if (askForCodeId == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.id_backArrow;
      ImageView idBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (idBackArrow == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scanner_id;
      ImageView scannerId = ViewBindings.findChildViewById(rootView, id);
      if (scannerId == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new ActivityAddConnectionBinding((ConstraintLayout) rootView, addUserBtnId,
          askForCodeId, constraintLayout, constraintLayout7, idBackArrow, recyclerView, scannerId,
          textView16);
    }
    // Turns the numeric ID back into its resource name so the message says which view is absent;
    // if add_user_btn_id were missing, that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
