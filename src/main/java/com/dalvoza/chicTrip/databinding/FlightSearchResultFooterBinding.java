/*
 * Wraps flight_search_result_footer, whose root is a CircularRevealLinearLayout, and looks up no
 * child views.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import binding.DialogViewBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;

public final class FlightSearchResultFooterBinding implements DialogViewBinding {
    public final CircularRevealLinearLayout rootView;

    public FlightSearchResultFooterBinding(CircularRevealLinearLayout circularRevealLinearLayout) {
        this.rootView = circularRevealLinearLayout;
    }

    @Override // binding.DialogViewBinding
    public final View getRoot() {
        return this.rootView;
    }

  /** flight_search_result_footer holds no required child, so any view of the root type binds. */
  public static FlightSearchResultFooterBinding bind(View rootView) {
    // No ids are checked, so the only failure is a ClassCastException when the root is of another
    // class.
    return new FlightSearchResultFooterBinding((CircularRevealLinearLayout) rootView);
  }

  public static FlightSearchResultFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the new root, and attaching, if asked for, is
    // done separately before bind.
    View root = inflater.inflate(R.layout.flight_search_result_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
