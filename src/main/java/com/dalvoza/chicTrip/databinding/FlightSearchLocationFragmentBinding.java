/*
 * Inflates or binds flight_search_location_fragment and exposes its ConstraintLayout root, an
 * inner mainConstraintLayout, a RecyclerView locationRecyclerView, a SearchView and a cancel
 * TextView. The inflate overloads only produce a root view and hand it to bind, which resolves the
 * four children in that order and either returns a complete binding or throws naming the first
 * missing id.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class FlightSearchLocationFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final RecyclerView locationRecyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView cancelTextView;

  private FlightSearchLocationFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull RecyclerView locationRecyclerView, @NonNull SearchView searchView, @NonNull TextView cancelTextView) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.locationRecyclerView = locationRecyclerView;
    this.searchView = searchView;
    this.cancelTextView = cancelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater applies no parent LayoutParams to the root, and nothing is
   * attached, so the caller places getRoot() itself.
   */
  @NonNull
  public static FlightSearchLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightSearchLocationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed even when attachToParent is true because inflate would otherwise return the
    // parent; the root is added by hand just below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.flight_search_location_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightSearchLocationFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.locationRecyclerView;
      RecyclerView locationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (locationRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.cancelTextView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      return new FlightSearchLocationFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, locationRecyclerView, searchView, cancelTextView);
    }
    // Only reached via break; id holds the lookup that failed, for instance R.id.searchView when
    // mainConstraintLayout and locationRecyclerView were found, in which case cancelTextView is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
