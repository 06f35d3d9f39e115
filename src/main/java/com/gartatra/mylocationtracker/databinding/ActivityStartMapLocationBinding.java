/*
 * Turns the inflated start-map-location layout into typed fields. Both inflate overloads end in
 * bind, which looks up nine required children by id in a fixed order. It then either builds the
 * binding or throws with the name of the first id it could not find. Fields are final and set only
 * in the private constructor, so a binding exists only after every lookup has succeeded.
 */
package com.gartatra.mylocationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartatra.mylocationtracker.R;

/**
 * Holds the views of activity_start_map_location, the start screen that main_map_drawer_layout
 * includes as its content. Every field is non-null once bind returns.
 */
public final class ActivityStartMapLocationBinding implements ViewBinding {
  /**
   * The same object that getRoot returns, cast from the view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertNotification;

  /**
   * A nested ConstraintLayout, looked up by id like the images; none of its own children get
   * fields here.
   */
  @NonNull
  public final ConstraintLayout clPhotoMap;

  @NonNull
  public final ImageView directChat;

  @NonNull
  public final ImageView familyImg;

  @NonNull
  public final ImageView liveImg;

  @NonNull
  public final ImageView mainMapDrawerMenu;

  @NonNull
  public final ImageView shareCode;

  @NonNull
  public final ImageView userTrackingList;

  @NonNull
  public final ImageView zoneAlertImg;

  /**
   * Arguments are positional and eight of them are ImageViews, so a wrong order in bind's return
   * would compile and silently swap views between fields.
   */
  private ActivityStartMapLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alertNotification, @NonNull ConstraintLayout clPhotoMap,
      @NonNull ImageView directChat, @NonNull ImageView familyImg, @NonNull ImageView liveImg,
      @NonNull ImageView mainMapDrawerMenu, @NonNull ImageView shareCode,
      @NonNull ImageView userTrackingList, @NonNull ImageView zoneAlertImg) {
    this.rootView = rootView;
    this.alertNotification = alertNotification;
    this.clPhotoMap = clPhotoMap;
    this.directChat = directChat;
    this.familyImg = familyImg;
    this.liveImg = liveImg;
    this.mainMapDrawerMenu = mainMapDrawerMenu;
    this.shareCode = shareCode;
    this.userTrackingList = userTrackingList;
    this.zoneAlertImg = zoneAlertImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so only attachToParent decides whether it is
    // added to parent; parent then supplies just the root's layout params.
    View root = inflater.inflate(R.layout.activity_start_map_location, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartMapLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. For example, if both
      // alert_notification and share_code are absent, the message names alert_notification,
      // because the first failed check leaves the block at once.
      id = R.id.alert_notification;
      ImageView alertNotification = ViewBindings.findChildViewById(rootView, id);
      if (alertNotification == null) {
        break missingId;
      }

      id = R.id.cl_photo_map;
      // findChildViewById is generic, so a view that has this id but is not a ConstraintLayout
      // fails with ClassCastException here rather than being treated as missing.
      ConstraintLayout clPhotoMap = ViewBindings.findChildViewById(rootView, id);
      if (clPhotoMap == null) {
        break missingId;
      }

      id = R.id.direct_chat;
      ImageView directChat = ViewBindings.findChildViewById(rootView, id);
      if (directChat == null) {
        break missingId;
      }

      id = R.id.family_img;
      ImageView familyImg = ViewBindings.findChildViewById(rootView, id);
      if (familyImg == null) {
        break missingId;
      }

      id = R.id.live_img;
      ImageView liveImg = ViewBindings.findChildViewById(rootView, id);
      if (liveImg == null) {
        break missingId;
      }

      id = R.id.main_map_drawer_menu;
      ImageView mainMapDrawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (mainMapDrawerMenu == null) {
        break missingId;
      }

      id = R.id.share_code;
      ImageView shareCode = ViewBindings.findChildViewById(rootView, id);
      if (shareCode == null) {
        break missingId;
      }

      id = R.id.user_tracking_list;
      ImageView userTrackingList = ViewBindings.findChildViewById(rootView, id);
      if (userTrackingList == null) {
        break missingId;
      }

      id = R.id.zone_alert_img;
      ImageView zoneAlertImg = ViewBindings.findChildViewById(rootView, id);
      if (zoneAlertImg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new ActivityStartMapLocationBinding((ConstraintLayout) rootView, alertNotification,
          clPhotoMap, directChat, familyImg, liveImg, mainMapDrawerMenu, shareCode,
          userTrackingList, zoneAlertImg);
    }
    // id still holds the last value assigned before the break, which is the missing view's id;
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a binding with a null field, keeps every public field
    // non-null for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
