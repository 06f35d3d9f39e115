/*
 * Wraps the activity_notification_time layout in eighteen required child views: eight ImageViews,
 * seven CardViews, two TextViews and a nested ConstraintLayout, under a ConstraintLayout root.
 * inflate creates the tree, optionally adds it to a parent, and delegates to bind. bind resolves
 * every id in an order sorted by resource name and throws a NullPointerException naming the first
 * absent one. Only a complete set of lookups reaches the private constructor, so every public
 * field of a returned binding is non-null and never reassigned.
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

public final class ActivityNotificationTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seven cardTick ImageViews come first because their ids all begin with card_tick, which
   * sorts ahead of the other ids in bind's order.
   */
  @NonNull
  public final ImageView cardTickDefaultnoneId;

  @NonNull
  public final ImageView cardTickFifteendayId;

  @NonNull
  public final ImageView cardTickHourId;

  @NonNull
  public final ImageView cardTickMintId;

  @NonNull
  public final ImageView cardTickOnedayId;

  @NonNull
  public final ImageView cardTickSevendayId;

  @NonNull
  public final ImageView cardTickThirtydayId;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Looked up by R.id.defautTimeNone_id; any code that finds this card by id must use that exact
   * spelling.
   */
  @NonNull
  public final CardView defautTimeNoneId;

  @NonNull
  public final CardView fifteenDaysId;

  @NonNull
  public final CardView hourId;

  @NonNull
  public final ImageView idBackArrow;

  @NonNull
  public final CardView mintId;

  @NonNull
  public final CardView oneDaysId;

  @NonNull
  public final CardView sevenDaysId;

  @NonNull
  public final TextView skipTv;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final CardView thirtyDaysId;

  /**
   * Parameter order must match the argument order in bind's return statement. Many parameters
   * share a type, so a swapped pair of CardViews or ImageViews would still compile but store the
   * wrong view in each field.
   */
  private ActivityNotificationTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardTickDefaultnoneId, @NonNull ImageView cardTickFifteendayId,
      @NonNull ImageView cardTickHourId, @NonNull ImageView cardTickMintId,
      @NonNull ImageView cardTickOnedayId, @NonNull ImageView cardTickSevendayId,
      @NonNull ImageView cardTickThirtydayId, @NonNull ConstraintLayout constraintLayout,
      @NonNull CardView defautTimeNoneId, @NonNull CardView fifteenDaysId, @NonNull CardView hourId,
      @NonNull ImageView idBackArrow, @NonNull CardView mintId, @NonNull CardView oneDaysId,
      @NonNull CardView sevenDaysId, @NonNull TextView skipTv, @NonNull TextView textView2,
      @NonNull CardView thirtyDaysId) {
    this.rootView = rootView;
    this.cardTickDefaultnoneId = cardTickDefaultnoneId;
    this.cardTickFifteendayId = cardTickFifteendayId;
    this.cardTickHourId = cardTickHourId;
    this.cardTickMintId = cardTickMintId;
    this.cardTickOnedayId = cardTickOnedayId;
    this.cardTickSevendayId = cardTickSevendayId;
    this.cardTickThirtydayId = cardTickThirtydayId;
    this.constraintLayout = constraintLayout;
    this.defautTimeNoneId = defautTimeNoneId;
    this.fifteenDaysId = fifteenDaysId;
    this.hourId = hourId;
    this.idBackArrow = idBackArrow;
    this.mintId = mintId;
    this.oneDaysId = oneDaysId;
    this.sevenDaysId = sevenDaysId;
    this.skipTv = skipTv;
    this.textView2 = textView2;
    this.thirtyDaysId = thirtyDaysId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached; the caller must add it to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; the inflater never attaches here, so the
    // value returned is the layout's own root.
    View root = inflater.inflate(R.layout.activity_notification_time, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent because addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_tick_defaultnone_id;
      // The first failed lookup ends the block and later ids stay unchecked, so a layout with
      // several missing views reports only the earliest one in this order.
      ImageView cardTickDefaultnoneId = ViewBindings.findChildViewById(rootView, id);
      if (cardTickDefaultnoneId == null) {
        break missingId;
      }

      id = R.id.card_tick_fifteenday_id;
      ImageView cardTickFifteendayId = ViewBindings.findChildViewById(rootView, id);
      if (cardTickFifteendayId == null) {
        break missingId;
      }

      id = R.id.card_tick_hour_id;
      ImageView cardTickHourId = ViewBindings.findChildViewById(rootView, id);
      if (cardTickHourId == null) {
        break missingId;
      }

      id = R.id.card_tick_mint_id;
      ImageView cardTickMintId = ViewBindings.findChildViewById(rootView, id);
      if (cardTickMintId == null) {
        break missingId;
      }

      id = R.id.card_tick_oneday_id;
      ImageView cardTickOnedayId = ViewBindings.findChildViewById(rootView, id);
      if (cardTickOnedayId == null) {
        break missingId;
      }

      id = R.id.card_tick_sevenday_id;
      ImageView cardTickSevendayId = ViewBindings.findChildViewById(rootView, id);
      if (cardTickSevendayId == null) {
        break missingId;
      }

      id = R.id.card_tick_thirtyday_id;
      ImageView cardTickThirtydayId = ViewBindings.findChildViewById(rootView, id);
      if (cardTickThirtydayId == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // The root itself never comes from a lookup; it is the cast rootView at the end of the
      // block, so this is a second, nested ConstraintLayout.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.defautTimeNone_id;
      CardView defautTimeNoneId = ViewBindings.findChildViewById(rootView, id);
      if (defautTimeNoneId == null) {
        break missingId;
      }

      id = R.id.fifteenDays_id;
      CardView fifteenDaysId = ViewBindings.findChildViewById(rootView, id);
      if (fifteenDaysId == null) {
        break missingId;
      }

      id = R.id.hour_id;
      CardView hourId = ViewBindings.findChildViewById(rootView, id);
      if (hourId == null) {
        break missingId;
      }

      id = R.id.id_backArrow;
      ImageView idBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (idBackArrow == null) {
        break missingId;
      }

      id = R.id.mint_id;
      CardView mintId = ViewBindings.findChildViewById(rootView, id);
      if (mintId == null) {
        break missingId;
      }

      id = R.id.oneDays_id;
      CardView oneDaysId = ViewBindings.findChildViewById(rootView, id);
      if (oneDaysId == null) {
        break missingId;
      }

      id = R.id.sevenDays_id;
      CardView sevenDaysId = ViewBindings.findChildViewById(rootView, id);
      if (sevenDaysId == null) {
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

      id = R.id.thirtyDays_id;
      CardView thirtyDaysId = ViewBindings.findChildViewById(rootView, id);
      if (thirtyDaysId == null) {
        break missingId;
      }

      // All eighteen lookups returned non-null to get here; the cast also requires the layout root
      // to be a ConstraintLayout, or a ClassCastException is thrown.
      return new ActivityNotificationTimeBinding((ConstraintLayout) rootView,
          cardTickDefaultnoneId, cardTickFifteendayId, cardTickHourId, cardTickMintId,
          cardTickOnedayId, cardTickSevendayId, cardTickThirtydayId, constraintLayout,
          defautTimeNoneId, fifteenDaysId, hourId, idBackArrow, mintId, oneDaysId, sevenDaysId,
          skipTv, textView2, thirtyDaysId);
    }
    // Example: if only thirtyDays_id is missing, all seventeen earlier lookups succeed, id holds
    // R.id.thirtyDays_id at the break, and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
