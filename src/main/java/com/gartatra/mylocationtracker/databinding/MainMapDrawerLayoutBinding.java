/*
 * Binds the main_map_drawer_layout resource. It exposes the DrawerLayout root, a menu item panel
 * binding and an ActivityStartMapLocationBinding for the map screen content. Either inflate
 * overload delegates to bind, which finds both required children in a fixed order and wraps each
 * in its own binding. Any missing child ends in an exception instead of a partly filled object.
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

public final class MainMapDrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds the same DrawerLayout as rootView, because bind uses the inflated root for both
   * constructor arguments.
   */
  @NonNull
  public final DrawerLayout mainMapDrawerLayout;

  @NonNull
  public final MenuItemLayoutBinding mainMapItemLayou;

  @NonNull
  public final ActivityStartMapLocationBinding mainMapLayout;

  private MainMapDrawerLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout mainMapDrawerLayout, @NonNull MenuItemLayoutBinding mainMapItemLayou,
      @NonNull ActivityStartMapLocationBinding mainMapLayout) {
    this.rootView = rootView;
    this.mainMapDrawerLayout = mainMapDrawerLayout;
    this.mainMapItemLayou = mainMapItemLayou;
    this.mainMapLayout = mainMapLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMapDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMapDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, shapes the layout params only; attaching happens below and only when the
    // flag is true.
    View root = inflater.inflate(R.layout.main_map_drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMapDrawerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id;
    missingId: {
      id = R.id.main_map_item_layou;
      View mainMapItemLayou = ViewBindings.findChildViewById(rootView, id);
      if (mainMapItemLayou == null) {
        break missingId;
      }
      // Nested binding runs immediately, so an absent view inside the menu panel fails here,
      // before the map layout is checked.
      MenuItemLayoutBinding binding_mainMapItemLayou = MenuItemLayoutBinding.bind(mainMapItemLayou);

      id = R.id.main_map_layout;
      View mainMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainMapLayout == null) {
        break missingId;
      }
      // The map content is bound through ActivityStartMapLocationBinding, so that binding's own
      // required views must all exist inside main_map_layout too.
      ActivityStartMapLocationBinding binding_mainMapLayout = ActivityStartMapLocationBinding.bind(mainMapLayout);

      return new MainMapDrawerLayoutBinding((DrawerLayout) rootView, drawerLayout,
          binding_mainMapItemLayou, binding_mainMapLayout);
    }
    // Only reachable through a break, with id naming the first lookup that returned null. If both
    // children are missing, the message reports main_map_item_layou, the first one tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
