/*
 * Binds the activity_my_scanning layout, whose root must be a ConstraintLayout, to a single
 * CameraPreview from the barcode scanner library. inflate builds the view tree and delegates to
 * bind, which throws a NullPointerException naming the id if the preview is absent.
 */
package com.gartatra.mylocationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartatra.mylocationtracker.R;
import com.journeyapps.barcodescanner.CameraPreview;

public final class ActivityMyScanningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraPreview scannerView;

  private ActivityMyScanningBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraPreview scannerView) {
    this.rootView = rootView;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when requested, happens on the next
    // lines so the returned root is the layout's own.
    View root = inflater.inflate(R.layout.activity_my_scanning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyScanningBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.scannerView;
      // With a single lookup, the break can only ever report R.id.scannerView.
      CameraPreview scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      return new ActivityMyScanningBinding((ConstraintLayout) rootView, scannerView);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the failure message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
