/*
 * Gives typed, non-null access to the views of the activity_add_data layout: a root
 * ConstraintLayout and eleven children, among them three EditTexts, a Spinner, four ImageViews,
 * two TextViews and a nested ConstraintLayout. inflate builds the view tree from that layout and
 * hands it to bind; bind can also be called on a tree inflated elsewhere. bind resolves each child
 * by ID in a fixed sequence and constructs the object only after all of them are found. A missing
 * ID stops the sequence and raises a NullPointerException carrying that ID's resource name, so no
 * partly filled binding ever exists.
 */
package com.gartatra.mylocationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartatra.mylocationtracker.R;

/**
 * Holds nothing but final view references; it adds no listeners and reads no view state.
 */
public final class ActivityAddDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView askForCodeId;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView dumyTv;

  @NonNull
  public final EditText editTextCode;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final EditText editTextPhoneNumber;

  @NonNull
  public final ImageView idBackArrow;

  @NonNull
  public final ImageView qrcodeId;

  @NonNull
  public final ImageView saveConnectionBtnId;

  @NonNull
  public final Spinner spinnerCountryCode;

  @NonNull
  public final TextView tvCode;

  /**
   * Reachable only from bind, after every argument has passed its null check.
   */
  private ActivityAddDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView askForCodeId, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView dumyTv, @NonNull EditText editTextCode, @NonNull EditText editTextName,
      @NonNull EditText editTextPhoneNumber, @NonNull ImageView idBackArrow,
      @NonNull ImageView qrcodeId, @NonNull ImageView saveConnectionBtnId,
      @NonNull Spinner spinnerCountryCode, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.askForCodeId = askForCodeId;
    this.constraintLayout = constraintLayout;
    this.dumyTv = dumyTv;
    this.editTextCode = editTextCode;
    this.editTextName = editTextName;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.idBackArrow = idBackArrow;
    this.qrcodeId = qrcodeId;
    this.saveConnectionBtnId = saveConnectionBtnId;
    this.spinnerCountryCode = spinnerCountryCode;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add the returned root to a window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only supplies layout parameters, and
    // attaching is left to the explicit addView call.
    View root = inflater.inflate(R.layout.activity_add_data, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Each failed lookup jumps past the return to the exception path, leaving id set to the ID
    // that was not found.
    missingId: {
      // Lookups run in alphabetical order of field name, which only affects which ID is reported
      // when several are missing; the constructor call below passes variables by name, so
      // reordering these steps changes nothing else.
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

      id = R.id.dumyTv;
      TextView dumyTv = ViewBindings.findChildViewById(rootView, id);
      if (dumyTv == null) {
        break missingId;
      }

      // If both editText_Name and tv_code were absent, the error names editText_Code's successor
      // editText_Name only if editText_Code itself was found, since the first failing lookup wins.
      id = R.id.editText_Code;
      EditText editTextCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextCode == null) {
        break missingId;
      }

      id = R.id.editText_Name;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.editText_phoneNumber;
      EditText editTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhoneNumber == null) {
        break missingId;
      }

      id = R.id.id_backArrow;
      ImageView idBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (idBackArrow == null) {
        break missingId;
      }

      id = R.id.qrcode_id;
      ImageView qrcodeId = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeId == null) {
        break missingId;
      }

      id = R.id.save_connection_btn_id;
      ImageView saveConnectionBtnId = ViewBindings.findChildViewById(rootView, id);
      if (saveConnectionBtnId == null) {
        break missingId;
      }

      id = R.id.spinnerCountryCode;
      // The declared type is checked when the lookup result is assigned, so a view of another
      // class under this ID fails with ClassCastException rather than a null check.
      Spinner spinnerCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the cast assumes the layout's root element
      // is a ConstraintLayout.
      return new ActivityAddDataBinding((ConstraintLayout) rootView, askForCodeId, constraintLayout,
          dumyTv, editTextCode, editTextName, editTextPhoneNumber, idBackArrow, qrcodeId,
          saveConnectionBtnId, spinnerCountryCode, tvCode);
    }
    // Resolves the ID to a readable resource name for the message; this runs only on the failure
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
