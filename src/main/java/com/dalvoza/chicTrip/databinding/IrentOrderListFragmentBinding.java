/*
 * Binds the irent_order_list_fragment layout, a RecyclerView and a swipe-to-refresh container, to
 * typed fields. inflate builds the screen and calls bind, which finds the two children in order.
 * bind throws naming the first one that is absent.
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

public final class IrentOrderListFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list view is found by id, so it may sit inside swipeLayout or anywhere else under the
   * root.
   */
  @NonNull
  public final RecyclerView irentOrderListView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private IrentOrderListFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView irentOrderListView, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.irentOrderListView = irentOrderListView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IrentOrderListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached; the fragment returns getRoot as its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IrentOrderListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.irent_order_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IrentOrderListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is looked up before swipeLayout, so if both are missing the error names
      // irentOrderListView.
      id = R.id.irentOrderListView;
      RecyclerView irentOrderListView = ViewBindings.findChildViewById(rootView, id);
      if (irentOrderListView == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Only reached with both children found; the root must be a ConstraintLayout.
      return new IrentOrderListFragmentBinding((ConstraintLayout) rootView, irentOrderListView, swipeLayout);
    }
    // Converts the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
