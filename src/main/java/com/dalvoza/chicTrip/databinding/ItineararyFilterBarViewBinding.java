/*
 * Binds the filter-bar layout. inflate builds the view tree from
 * R.layout.itinearary_filter_bar_view and hands its root to bind. bind looks up the tab strip, the
 * sort and filter buttons and the two dividers by ID, then wraps them with the root in one holder
 * whose fields are final. Callers reach the children through the public fields and the
 * ConstraintLayout through getRoot.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import viewbinding.DialogViewBinding;

public final class ItineararyFilterBarViewBinding implements DialogViewBinding {
  /**
   * Root of the inflated tree. bind casts whatever view it receives to ConstraintLayout, so a root
   * of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialButton sortButton;

  @NonNull
  public final MaterialButton filterButton;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  private ItineararyFilterBarViewBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout, @NonNull MaterialButton sortButton, @NonNull MaterialButton filterButton, @NonNull View topDivider, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.sortButton = sortButton;
    this.filterButton = filterButton;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineararyFilterBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineararyFilterBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, so inflate returns the layout's own root for bind.
    // When attachToParent is true the root is added afterwards, and parent must then be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.itinearary_filter_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineararyFilterBarViewBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break leaves it on the first absent view. The order
    // is tabLayout, sortButton, filterButton, topDivider, bottomDivider.
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.sortButton;
      MaterialButton sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.filterButton;
      MaterialButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      return new ItineararyFilterBarViewBinding((ConstraintLayout) rootView, tabLayout, sortButton, filterButton, topDivider, bottomDivider);
    }
    // Only a break reaches here. If tabLayout is found but sortButton is not, id is
    // R.id.sortButton and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
