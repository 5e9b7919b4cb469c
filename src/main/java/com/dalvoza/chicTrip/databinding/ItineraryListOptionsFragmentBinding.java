/*
 * Binds the itinerary_list_options_fragment layout, including a nested ToolsBarViewBinding for the
 * view with id toolsBarView. inflate inflates the layout and passes its root to bind. bind
 * resolves the five ids in order. The toolsBarView view is handed straight to
 * ToolsBarViewBinding.bind before the remaining lookups. The first missing id ends the process
 * with a NullPointerException naming it. The resulting object exposes the root through getRoot and
 * every child through its final fields.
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

public final class ItineraryListOptionsFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  /**
   * Holds a binding rather than a view; its children are reached through it, and its own root is
   * the view found under R.id.toolsBarView.
   */
  @NonNull
  public final ToolsBarViewBinding toolsBarView;

  @NonNull
  public final ConstraintLayout buildItineraryButtonLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ItineraryListOptionsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull ToolsBarViewBinding toolsBarView, @NonNull ConstraintLayout buildItineraryButtonLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.toolsBarView = toolsBarView;
    this.buildItineraryButtonLayout = buildItineraryButtonLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryListOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryListOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the layout root instead of parent; attaching by hand keeps that root
    // for bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.itinerary_list_options_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryListOptionsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.toolsBarView;
      // Looked up as a plain View because it is only passed on to ToolsBarViewBinding.bind, which
      // gives it its typed form.
      View toolsBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolsBarView == null) {
        break missingId;
      }
      // Runs before the buildItineraryButtonLayout lookup, so whatever ToolsBarViewBinding.bind
      // checks is checked before the later ids here.
      ToolsBarViewBinding binding_toolsBarView = ToolsBarViewBinding.bind(toolsBarView);

      id = R.id.buildItineraryButtonLayout;
      ConstraintLayout buildItineraryButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buildItineraryButtonLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The nested binding, not the raw toolsBarView, is stored; the cast requires the outer root
      // to be a ConstraintLayout.
      return new ItineraryListOptionsFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, binding_toolsBarView, buildItineraryButtonLayout, swipeRefreshLayout, recyclerView);
    }
    // Example: if mainConstraintLayout is found but toolsBarView is not, id is R.id.toolsBarView,
    // and the exception carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
