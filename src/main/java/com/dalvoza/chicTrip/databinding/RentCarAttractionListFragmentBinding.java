/*
 * Holds the ConstraintLayout root of rent_car_attraction_list_fragment and its RecyclerView.
 * inflate builds the tree, optionally attaches it to parent, and hands it to bind. bind requires
 * R.id.recyclerView below the root; getRoot returns the root.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.DialogViewBinding;

public final class RentCarAttractionListFragmentBinding implements DialogViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public RentCarAttractionListFragmentBinding(ConstraintLayout rootLayout, RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

  /** Finds each view of rent_car_attraction_list_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static RentCarAttractionListFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // findChildViewById searches below rootView only, so the root cannot stand in for the
      // RecyclerView.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // The root is cast after the lookup, so a missing RecyclerView is reported before a wrong
      // root type throws ClassCastException.
      return new RentCarAttractionListFragmentBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RentCarAttractionListFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rent_car_attraction_list_fragment, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
