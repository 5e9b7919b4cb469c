/*
 * Binds the rent_methods_fragment layout, which holds a toolbar include, a SwipeRefreshLayout and
 * a RecyclerView under a ConstraintLayout root. bind resolves these in order and wraps the toolbar
 * include in its own ToolsBarViewBinding. The root is exposed twice: through getRoot and as
 * mainConstraintLayout.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class RentMethodsFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  // the root itself, under its id: the page fits it to the system bars
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ToolsBarViewBinding toolsBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  private RentMethodsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull ToolsBarViewBinding toolsBar, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.toolsBar = toolsBar;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentMethodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentMethodsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.rent_methods_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentMethodsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up because ViewBindings.findChildViewById searches
      // only below the given view and would not match the root's own id. This cast runs before any
      // id is set, so a wrong root type throws ClassCastException, not the missing-view error.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.toolsBar;
      View toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }
      // The include's root view is handed to ToolsBarViewBinding.bind, so the field holds that
      // binding rather than the raw View. Callers go through toolsBar to reach the toolbar's
      // parts.
      ToolsBarViewBinding binding_toolsBar = ToolsBarViewBinding.bind(toolsBar);

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView is cast a second time for the first argument, so that argument and
      // mainConstraintLayout end up as the same object.
      return new RentMethodsFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, binding_toolsBar, swipeRefresh, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
