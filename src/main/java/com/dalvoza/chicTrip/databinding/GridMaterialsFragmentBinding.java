/*
 * Binds the grid_materials_fragment layout: a RecyclerView, a GridMaterialsAppBarView, a TextView
 * named spanCount and several plain Views under a ConstraintLayout root. Callers inflate through
 * either inflate method or pass an existing view to bind. bind finds each of the seven children by
 * id and only then builds the instance, so no field is ever left null.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.GridMaterialsFragment.ViewGroup.AppBarView.GridMaterialsAppBarView;

public final class GridMaterialsFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View mDividerView;

  /**
   * Typed as GridMaterialsAppBarView, so the element under R.id.appBarView in this layout must be
   * that class; other layouts may use the same id with a different type because bind only searches
   * this root's subtree.
   */
  @NonNull
  public final GridMaterialsAppBarView appBarView;

  /**
   * space, includeEdge and addSpaceAtBottom are all held as plain Views, as is mDividerView.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView spanCount;

  @NonNull
  public final View includeEdge;

  @NonNull
  public final View addSpaceAtBottom;

  /**
   * Parameters follow the field order, which is also the order in which bind looks the views up
   * and passes them.
   */
  private GridMaterialsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull View mDividerView, @NonNull GridMaterialsAppBarView appBarView, @NonNull View space, @NonNull TextView spanCount, @NonNull View includeEdge, @NonNull View addSpaceAtBottom) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.mDividerView = mDividerView;
    this.appBarView = appBarView;
    this.space = space;
    this.spanCount = spanCount;
    this.includeEdge = includeEdge;
    this.addSpaceAtBottom = addSpaceAtBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridMaterialsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridMaterialsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_materials_fragment, parent, false);
    // addView is only reached with a true flag, which requires a non-null parent; the one-argument
    // inflate passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridMaterialsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run, recyclerView first and addSpaceAtBottom last; a break from any of them
    // skips the constructor, and id still holds the failing lookup, for example R.id.spanCount if
    // that view is absent while the first four succeeded.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mDividerView;
      View mDividerView = ViewBindings.findChildViewById(rootView, id);
      if (mDividerView == null) {
        break missingId;
      }

      id = R.id.appBarView;
      GridMaterialsAppBarView appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.spanCount;
      TextView spanCount = ViewBindings.findChildViewById(rootView, id);
      if (spanCount == null) {
        break missingId;
      }

      id = R.id.includeEdge;
      View includeEdge = ViewBindings.findChildViewById(rootView, id);
      if (includeEdge == null) {
        break missingId;
      }

      id = R.id.addSpaceAtBottom;
      View addSpaceAtBottom = ViewBindings.findChildViewById(rootView, id);
      if (addSpaceAtBottom == null) {
        break missingId;
      }

      return new GridMaterialsFragmentBinding((ConstraintLayout) rootView, recyclerView, mDividerView, appBarView, space, spanCount, includeEdge, addSpaceAtBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
