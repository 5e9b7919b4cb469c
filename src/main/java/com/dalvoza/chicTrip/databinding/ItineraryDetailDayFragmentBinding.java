/*
 * Binds the day-detail layout. inflate builds R.layout.itinerary_detail_day_fragment, and bind
 * finds two RecyclerViews, a SwipeRefreshLayout, a HeaderView and a plain handle View. bind stores
 * them with the root cast to ConstraintLayout. Every lookup must succeed before the holder is
 * constructed, and the first failure is reported by resource name.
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
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.HeaderView.HeaderView;

public final class ItineraryDetailDayFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView tsdRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * HeaderView is a custom class from the home screen's package, so the layout must place that
   * exact class at R.id.headerView or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final View sheetHandle;

  private ItineraryDetailDayFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView tsdRecyclerView, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull HeaderView headerView, @NonNull View sheetHandle) {
    this.rootView = rootView;
    this.tsdRecyclerView = tsdRecyclerView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.headerView = headerView;
    this.sheetHandle = sheetHandle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryDetailDayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryDetailDayFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.itinerary_detail_day_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryDetailDayFragmentBinding bind(@NonNull View rootView) {
    // Lookup order is tsdRecyclerView, recyclerView, swipeRefresh, headerView, sheetHandle. That
    // order decides which ID a failure names.
    int id;
    missingId: {
      id = R.id.tsdRecyclerView;
      RecyclerView tsdRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tsdRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.headerView;
      // Resolved after swipeRefresh, so a missing SwipeRefreshLayout is reported before any
      // problem with the header.
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.sheetHandle;
      View sheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (sheetHandle == null) {
        break missingId;
      }

      return new ItineraryDetailDayFragmentBinding((ConstraintLayout) rootView, tsdRecyclerView, recyclerView, swipeRefresh, headerView, sheetHandle);
    }
    // For example, if only sheetHandle is absent, the first four lookups pass and the message ends
    // with the resource name of R.id.sheetHandle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
