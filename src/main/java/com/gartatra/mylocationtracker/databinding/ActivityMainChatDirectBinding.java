/*
 * Binds the activity_main_chat_direct layout, whose ConstraintLayout root contains a
 * CountryCodePicker, two EditText fields, a NestedScrollView and several image buttons, to public
 * fields. Inflation through either inflate method ends in bind, which finds all ten views by id
 * under the root and either builds the binding with every field filled or throws, naming the first
 * id it could not find.
 */
package com.gartatra.mylocationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartatra.mylocationtracker.R;
import com.hbb20.CountryCodePicker;

public final class ActivityMainChatDirectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView go;

  @NonNull
  public final ImageView goBusiness;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as ConstraintLayout; findChildViewById is generic, so a view of another class under this
   * id would fail with ClassCastException at the assignment in bind rather than be skipped.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final EditText msg;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout toolbar;

  private ActivityMainChatDirectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountryCodePicker ccp, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView go, @NonNull ImageView goBusiness, @NonNull EditText inputText,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout linearLayout, @NonNull EditText msg,
      @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.constraintLayout = constraintLayout;
    this.go = go;
    this.goBusiness = goBusiness;
    this.inputText = inputText;
    this.ivBack = ivBack;
    this.linearLayout = linearLayout;
    this.msg = msg;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the root given to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMainChatDirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainChatDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the root's layout params while
    // keeping the returned view the layout root; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_main_chat_direct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, so the message names the earliest missing id; e.g. with ccp
   * and constraintLayout present and go absent, id ends as R.id.go and the throw reports go,
   * leaving goBusiness onward unchecked.
   */
  @NonNull
  public static ActivityMainChatDirectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.go;
      ImageView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.goBusiness;
      ImageView goBusiness = ViewBindings.findChildViewById(rootView, id);
      if (goBusiness == null) {
        break missingId;
      }

      id = R.id.input_text;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.msg;
      EditText msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast demands a ConstraintLayout root.
      return new ActivityMainChatDirectBinding((ConstraintLayout) rootView, ccp, constraintLayout,
          go, goBusiness, inputText, ivBack, linearLayout, msg, nestedScrollView, toolbar);
    }
    // getResourceName turns the id that stopped the block into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
