/*
 * Binds the selected_location_fragment layout, exposing the search bar, areas bar, ViewPager2 and
 * result list as typed fields. bind first casts the root into mainConstraintLayout, then finds the
 * four children by ID in declaration order. The first child not found stops the search, and its
 * resource name goes into a NullPointerException. The inflate overloads only create the view tree
 * and delegate to bind.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UI.SelectedLocation.ViewGrop.AreasBarView.AreasBarView;
import com.dalvoza.chicTrip.UI.SelectedLocation.ViewGrop.SelectedLocationSearchBarView.SelectedLocationSearchBarView;

public final class SelectedLocationFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView: bind assigns the cast root to it instead of looking up a
   * child, so changes through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final SelectedLocationSearchBarView selectedLocationFragmentSearchBarView;

  @NonNull
  public final AreasBarView areasBarView;

  @NonNull
  public final ViewPager2 selectedLocationFragmentViewpager;

  @NonNull
  public final RecyclerView resultRecyclerView;

  private SelectedLocationFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull SelectedLocationSearchBarView selectedLocationFragmentSearchBarView, @NonNull AreasBarView areasBarView, @NonNull ViewPager2 selectedLocationFragmentViewpager, @NonNull RecyclerView resultRecyclerView) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.selectedLocationFragmentSearchBarView = selectedLocationFragmentSearchBarView;
    this.areasBarView = areasBarView;
    this.selectedLocationFragmentViewpager = selectedLocationFragmentViewpager;
    this.resultRecyclerView = resultRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedLocationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so bind always receives the
    // layout's own root and not the parent; a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.selected_location_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedLocationFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root of another type fails with ClassCastException before any child
      // ID is checked.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

      // Lookups run in the order search bar, areas bar, pager, result list; when several are
      // absent, only the earliest in this order is reported.
      id = R.id.selectedLocationFragmentSearchBarView;
      SelectedLocationSearchBarView selectedLocationFragmentSearchBarView = ViewBindings.findChildViewById(rootView, id);
      if (selectedLocationFragmentSearchBarView == null) {
        break missingId;
      }

      id = R.id.areasBarView;
      AreasBarView areasBarView = ViewBindings.findChildViewById(rootView, id);
      if (areasBarView == null) {
        break missingId;
      }

      id = R.id.selectedLocationFragmentViewpager;
      ViewPager2 selectedLocationFragmentViewpager = ViewBindings.findChildViewById(rootView, id);
      if (selectedLocationFragmentViewpager == null) {
        break missingId;
      }

      id = R.id.resultRecyclerView;
      RecyclerView resultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultRecyclerView == null) {
        break missingId;
      }

      return new SelectedLocationFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, selectedLocationFragmentSearchBarView, areasBarView, selectedLocationFragmentViewpager, resultRecyclerView);
    }
    // getResourceName turns the integer ID back into its package:type/entry name, so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
