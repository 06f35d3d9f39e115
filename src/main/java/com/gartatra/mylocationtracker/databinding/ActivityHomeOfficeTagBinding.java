/*
 * Wraps an inflated home-and-office tag layout in a holder of direct view references: eight
 * CardViews, each with an ImageView whose name has the card_tick_ prefix and the same stem, plus a
 * back-arrow image, two text views and an inner container. Callers get an instance through either
 * inflate overload, which inflates the layout and passes its root to bind, or by calling bind on a
 * tree they already have. bind looks up each required child in a fixed order and either returns a
 * holder with all fields set or throws on the first missing id.
 */
package com.gartatra.mylocationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartatra.mylocationtracker.R;

/**
 * All view fields are final and assigned once in the private constructor, so instances come only
 * from bind or inflate and always hold the same views.
 */
public final class ActivityHomeOfficeTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardTickCinemaId;

  @NonNull
  public final ImageView cardTickGroceryStoreId;

  @NonNull
  public final ImageView cardTickGymId;

  @NonNull
  public final ImageView cardTickHomeId;

  @NonNull
  public final ImageView cardTickLiveOtherId;

  @NonNull
  public final ImageView cardTickOfficeId;

  @NonNull
  public final ImageView cardTickParkId;

  @NonNull
  public final ImageView cardTickSchoolId;

  @NonNull
  public final CardView cinemaId;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView groceryStoreId;

  @NonNull
  public final CardView gymId;

  @NonNull
  public final CardView homeId;

  @NonNull
  public final ImageView idBackArrow;

  @NonNull
  public final CardView liveOtherId;

  @NonNull
  public final CardView officeId;

  @NonNull
  public final CardView parkId;

  @NonNull
  public final CardView schoolId;

  @NonNull
  public final TextView skipTv;

  @NonNull
  public final TextView textView2;

  /**
   * Arguments are taken by position, and sixteen of them are CardView or ImageView pairs of
   * matching type, so reordering them here or at the call in bind would compile yet attach each
   * field to the wrong card or tick.
   */
  private ActivityHomeOfficeTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardTickCinemaId, @NonNull ImageView cardTickGroceryStoreId,
      @NonNull ImageView cardTickGymId, @NonNull ImageView cardTickHomeId,
      @NonNull ImageView cardTickLiveOtherId, @NonNull ImageView cardTickOfficeId,
      @NonNull ImageView cardTickParkId, @NonNull ImageView cardTickSchoolId,
      @NonNull CardView cinemaId, @NonNull ConstraintLayout constraintLayout,
      @NonNull CardView groceryStoreId, @NonNull CardView gymId, @NonNull CardView homeId,
      @NonNull ImageView idBackArrow, @NonNull CardView liveOtherId, @NonNull CardView officeId,
      @NonNull CardView parkId, @NonNull CardView schoolId, @NonNull TextView skipTv,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.cardTickCinemaId = cardTickCinemaId;
    this.cardTickGroceryStoreId = cardTickGroceryStoreId;
    this.cardTickGymId = cardTickGymId;
    this.cardTickHomeId = cardTickHomeId;
    this.cardTickLiveOtherId = cardTickLiveOtherId;
    this.cardTickOfficeId = cardTickOfficeId;
    this.cardTickParkId = cardTickParkId;
    this.cardTickSchoolId = cardTickSchoolId;
    this.cinemaId = cinemaId;
    this.constraintLayout = constraintLayout;
    this.groceryStoreId = groceryStoreId;
    this.gymId = gymId;
    this.homeId = homeId;
    this.idBackArrow = idBackArrow;
    this.liveOtherId = liveOtherId;
    this.officeId = officeId;
    this.parkId = parkId;
    this.schoolId = schoolId;
    this.skipTv = skipTv;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static ActivityHomeOfficeTagBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes get no layout params until the root is
    // placed into some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeOfficeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater uses parent only to build layout params; adding the
    // view to parent happens in the explicit step below.
    View root = inflater.inflate(R.layout.activity_home_office_tag, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeOfficeTagBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error below.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return, and control falls
    // through to build the error from the id set just before the break.
    missingId: {
      // Because lookups run in this order, the first missing id wins: with both gym_id and skip_tv
      // absent, gym_id is checked earlier and is the one named in the exception.
      id = R.id.card_tick_cinema_id;
      ImageView cardTickCinemaId = ViewBindings.findChildViewById(rootView, id);
      if (cardTickCinemaId == null) {
        break missingId;
      }

      id = R.id.card_tick_grocery_store_id;
      ImageView cardTickGroceryStoreId = ViewBindings.findChildViewById(rootView, id);
      if (cardTickGroceryStoreId == null) {
        break missingId;
      }

      id = R.id.card_tick_gym_id;
      ImageView cardTickGymId = ViewBindings.findChildViewById(rootView, id);
      if (cardTickGymId == null) {
        break missingId;
      }

      id = R.id.card_tick_home_id;
      ImageView cardTickHomeId = ViewBindings.findChildViewById(rootView, id);
      if (cardTickHomeId == null) {
        break missingId;
      }

      id = R.id.card_tick_live_other_id;
      ImageView cardTickLiveOtherId = ViewBindings.findChildViewById(rootView, id);
      if (cardTickLiveOtherId == null) {
        break missingId;
      }

      id = R.id.card_tick_office_id;
      ImageView cardTickOfficeId = ViewBindings.findChildViewById(rootView, id);
      if (cardTickOfficeId == null) {
        break missingId;
      }

      id = R.id.card_tick_park_id;
      ImageView cardTickParkId = ViewBindings.findChildViewById(rootView, id);
      if (cardTickParkId == null) {
        break missingId;
      }

      id = R.id.card_tick_school_id;
      ImageView cardTickSchoolId = ViewBindings.findChildViewById(rootView, id);
      if (cardTickSchoolId == null) {
        break missingId;
      }

      id = R.id.cinema_id;
      CardView cinemaId = ViewBindings.findChildViewById(rootView, id);
      if (cinemaId == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // This ConstraintLayout is a descendant found by id, separate from the root;
      // findChildViewById never matches rootView itself.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.grocery_store_id;
      CardView groceryStoreId = ViewBindings.findChildViewById(rootView, id);
      if (groceryStoreId == null) {
        break missingId;
      }

      id = R.id.gym_id;
      CardView gymId = ViewBindings.findChildViewById(rootView, id);
      if (gymId == null) {
        break missingId;
      }

      id = R.id.home_id;
      CardView homeId = ViewBindings.findChildViewById(rootView, id);
      if (homeId == null) {
        break missingId;
      }

      id = R.id.id_backArrow;
      ImageView idBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (idBackArrow == null) {
        break missingId;
      }

      id = R.id.live_other_id;
      CardView liveOtherId = ViewBindings.findChildViewById(rootView, id);
      if (liveOtherId == null) {
        break missingId;
      }

      id = R.id.office_id;
      CardView officeId = ViewBindings.findChildViewById(rootView, id);
      if (officeId == null) {
        break missingId;
      }

      id = R.id.park_id;
      CardView parkId = ViewBindings.findChildViewById(rootView, id);
      if (parkId == null) {
        break missingId;
      }

      id = R.id.school_id;
      CardView schoolId = ViewBindings.findChildViewById(rootView, id);
      if (schoolId == null) {
        break missingId;
      }

      id = R.id.skip_tv;
      TextView skipTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTv == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all twenty lookups succeed, so a root of another
      // type fails with ClassCastException, not the missing-view error.
      return new ActivityHomeOfficeTagBinding((ConstraintLayout) rootView, cardTickCinemaId,
          cardTickGroceryStoreId, cardTickGymId, cardTickHomeId, cardTickLiveOtherId,
          cardTickOfficeId, cardTickParkId, cardTickSchoolId, cinemaId, constraintLayout,
          groceryStoreId, gymId, homeId, idBackArrow, liveOtherId, officeId, parkId, schoolId,
          skipTv, textView2);
    }
    // getResourceName converts the id into its "package:type/entry" name for the message and
    // throws Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
