/*
 * Binds the profile browsing screen: a root ConstraintLayout containing a SwipeRefreshLayout and a
 * RecyclerView. The inflate overloads build the view tree and hand its root to bind. bind looks up
 * both children by id and builds the binding only when both exist; otherwise it throws with the
 * resource name of the first one not found.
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

public final class BrowseProfileFragmentBinding implements DialogViewBinding {
  /**
   * Exposed via getRoot; both public fields are views found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private BrowseProfileFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done explicitly, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.browse_profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseProfileFragmentBinding bind(@NonNull View rootView) {
    int id;
    // swipeRefreshLayout is looked up first, then recyclerView, each after setting id, so id names
    // the first view not found when the block exits early.
    missingId: {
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

      // Requires the root view itself to be a ConstraintLayout.
      return new BrowseProfileFragmentBinding((ConstraintLayout) rootView, swipeRefreshLayout, recyclerView);
    }
    // Example: a layout with the refresh layout but no recyclerView leaves id as
    // R.id.recyclerView, which getResourceName turns into the full name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
