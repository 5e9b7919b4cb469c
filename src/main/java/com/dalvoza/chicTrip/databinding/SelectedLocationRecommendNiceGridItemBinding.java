/*
 * Holds the ConstraintLayout root of selected_location_recommend_nice_grid_item and its
 * AreaNiceGridView. inflate builds the tree, optionally attaches it, and passes it to bind. bind
 * requires R.id.gridView below the root or throws NullPointerException with that id's resource
 * name.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.RecommendFragment.Adapter.NiceGridAdapter.ViewGroup.AreaNiceGridView;

public final class SelectedLocationRecommendNiceGridItemBinding implements DialogViewBinding {

    @NonNull
    public final AreaNiceGridView gridView;

    @NonNull
    public final ConstraintLayout rootLayout;

    public SelectedLocationRecommendNiceGridItemBinding(ConstraintLayout rootLayout, AreaNiceGridView gridView) {
        this.rootLayout = rootLayout;
        this.gridView = gridView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

  /** Finds each view of selected_location_recommend_nice_grid_item in rootView; throws NullPointerException naming the first one missing. */
  public static SelectedLocationRecommendNiceGridItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.gridView;
      // A view under R.id.gridView that is not an AreaNiceGridView throws ClassCastException at
      // this assignment instead of the missing-view exception.
      AreaNiceGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }
      // The root cast follows the child lookup, so a missing grid is reported first.
      return new SelectedLocationRecommendNiceGridItemBinding((ConstraintLayout) rootView, gridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SelectedLocationRecommendNiceGridItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selected_location_recommend_nice_grid_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, and the root is added before bind
      // checks its child.
      parent.addView(root);
    }
    return bind(root);
  }
}
