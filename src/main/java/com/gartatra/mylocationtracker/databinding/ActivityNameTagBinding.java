/*
 * Wraps the activity_name_tag layout in an object exposing fourteen required child views: six
 * ImageViews, five CardViews, two TextViews and a nested ConstraintLayout, all under a
 * ConstraintLayout root. The two inflate overloads create the tree and pass it to bind. bind
 * resolves all fourteen ids in a fixed order and stops at the first absent one, throwing;
 * otherwise it hands the found views to the private constructor. Callers read the public final
 * fields directly, and getRoot returns the top ConstraintLayout for placing the tree on screen.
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

public final class ActivityNameTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardTicKidId;

  @NonNull
  public final ImageView cardTickColleaguesId;

  @NonNull
  public final ImageView cardTickFamilyId;

  @NonNull
  public final ImageView cardTickFriendId;

  @NonNull
  public final ImageView cardTickOthersId;

  @NonNull
  public final CardView colleaguesImg;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView familyImg;

  @NonNull
  public final CardView friendImg;

  @NonNull
  public final ImageView idBackArrow;

  @NonNull
  public final CardView kidsImg;

  @NonNull
  public final CardView othersImg;

  @NonNull
  public final TextView skipTv;

  @NonNull
  public final TextView textView2;

  /**
   * The constructor only stores references, and every null check happens in bind before it is
   * called. Because it is private, bind and inflate are the only ways to get an instance, and each
   * field of one is non-null.
   */
  private ActivityNameTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardTicKidId, @NonNull ImageView cardTickColleaguesId,
      @NonNull ImageView cardTickFamilyId, @NonNull ImageView cardTickFriendId,
      @NonNull ImageView cardTickOthersId, @NonNull CardView colleaguesImg,
      @NonNull ConstraintLayout constraintLayout, @NonNull CardView familyImg,
      @NonNull CardView friendImg, @NonNull ImageView idBackArrow, @NonNull CardView kidsImg,
      @NonNull CardView othersImg, @NonNull TextView skipTv, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.cardTicKidId = cardTicKidId;
    this.cardTickColleaguesId = cardTickColleaguesId;
    this.cardTickFamilyId = cardTickFamilyId;
    this.cardTickFriendId = cardTickFriendId;
    this.cardTickOthersId = cardTickOthersId;
    this.colleaguesImg = colleaguesImg;
    this.constraintLayout = constraintLayout;
    this.familyImg = familyImg;
    this.friendImg = friendImg;
    this.idBackArrow = idBackArrow;
    this.kidsImg = kidsImg;
    this.othersImg = othersImg;
    this.skipTv = skipTv;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNameTagBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; the caller is responsible for placing it, for example
    // through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNameTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params; attaching happens on the next lines, and
    // only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_name_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNameTagBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_tic_kid_id;
      // Each lookup must succeed before the next runs; a null here leaves id at
      // R.id.card_tic_kid_id and skips the remaining thirteen lookups.
      ImageView cardTicKidId = ViewBindings.findChildViewById(rootView, id);
      if (cardTicKidId == null) {
        break missingId;
      }

      id = R.id.card_tick_colleagues_id;
      ImageView cardTickColleaguesId = ViewBindings.findChildViewById(rootView, id);
      if (cardTickColleaguesId == null) {
        break missingId;
      }

      id = R.id.card_tick_family_id;
      ImageView cardTickFamilyId = ViewBindings.findChildViewById(rootView, id);
      if (cardTickFamilyId == null) {
        break missingId;
      }

      id = R.id.card_tick_friend_id;
      ImageView cardTickFriendId = ViewBindings.findChildViewById(rootView, id);
      if (cardTickFriendId == null) {
        break missingId;
      }

      id = R.id.card_tick_others_id;
      ImageView cardTickOthersId = ViewBindings.findChildViewById(rootView, id);
      if (cardTickOthersId == null) {
        break missingId;
      }

      id = R.id.colleagues_img;
      CardView colleaguesImg = ViewBindings.findChildViewById(rootView, id);
      if (colleaguesImg == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // This finds a ConstraintLayout below the root, separate from the root itself, which comes
      // from the cast at the end of the block rather than from a lookup.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.family_img;
      CardView familyImg = ViewBindings.findChildViewById(rootView, id);
      if (familyImg == null) {
        break missingId;
      }

      id = R.id.friend_img;
      CardView friendImg = ViewBindings.findChildViewById(rootView, id);
      if (friendImg == null) {
        break missingId;
      }

      id = R.id.id_backArrow;
      ImageView idBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (idBackArrow == null) {
        break missingId;
      }

      id = R.id.kids_img;
      CardView kidsImg = ViewBindings.findChildViewById(rootView, id);
      if (kidsImg == null) {
        break missingId;
      }

      id = R.id.others_img;
      CardView othersImg = ViewBindings.findChildViewById(rootView, id);
      if (othersImg == null) {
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

      // Reaching this line means all fourteen lookups returned non-null; the cast then requires
      // the layout root to be a ConstraintLayout, or a ClassCastException is thrown.
      return new ActivityNameTagBinding((ConstraintLayout) rootView, cardTicKidId,
          cardTickColleaguesId, cardTickFamilyId, cardTickFriendId, cardTickOthersId,
          colleaguesImg, constraintLayout, familyImg, friendImg, idBackArrow, kidsImg, othersImg,
          skipTv, textView2);
    }
    // Example: with every view present except skip_tv, twelve lookups succeed, id is R.id.skip_tv
    // at the break, textView2 is never checked, and the exception message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
