/*
 * Binds the main_drawer_layout resource to typed fields: the DrawerLayout root plus two nested
 * bindings, one for the menu item panel and one for the main activity content. Both inflate
 * overloads end in bind, which does every lookup. bind either returns a complete object or throws,
 * so callers never see a binding with a missing part.
 */
package com.gartatra.mylocationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartatra.mylocationtracker.R;

public final class MainDrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView: bind casts the root view to DrawerLayout once and passes it in under
   * both names.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MenuItemLayoutBinding itemLayout;

  @NonNull
  public final ActivityMainBinding mainLayout;

  private MainDrawerLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull MenuItemLayoutBinding itemLayout,
      @NonNull ActivityMainBinding mainLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.itemLayout = itemLayout;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params. The optional
    // addView below then decides whether the view is actually attached.
    View root = inflater.inflate(R.layout.main_drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDrawerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id;
    missingId: {
      id = R.id.item_layout;
      View itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }
      // The child binding is built as soon as its view is found. A view missing inside item_layout
      // therefore throws from MenuItemLayoutBinding.bind before main_layout is looked up at all.
      MenuItemLayoutBinding binding_itemLayout = MenuItemLayoutBinding.bind(itemLayout);

      id = R.id.main_layout;
      View mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }
      ActivityMainBinding binding_mainLayout = ActivityMainBinding.bind(mainLayout);

      return new MainDrawerLayoutBinding((DrawerLayout) rootView, drawerLayout, binding_itemLayout,
          binding_mainLayout);
    }
    // Reached only by a break, so id still holds the failed lookup. For example, if item_layout
    // was found but main_layout was not, the message names main_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
