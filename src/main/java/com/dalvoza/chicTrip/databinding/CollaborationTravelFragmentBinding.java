/*
 * Wraps the collaboration_travel_fragment layout, exposing its SwipeRefreshLayout and RecyclerView
 * beside the ConstraintLayout root. Callers inflate through either overload or bind a view that
 * already exists. bind checks the refresh view first and the list second, and fails fast with the
 * name of whichever one is absent.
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

public final class CollaborationTravelFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private CollaborationTravelFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollaborationTravelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the result is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollaborationTravelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.collaboration_travel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollaborationTravelFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refresh;
      // findChildViewById searches the descendants of rootView, so the list is found whether it
      // sits inside the refresh layout or beside it.
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Binding any other root throws
      // ClassCastException here, even when both children exist.
      return new CollaborationTravelFragmentBinding((ConstraintLayout) rootView, refresh, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id names exactly the child that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
