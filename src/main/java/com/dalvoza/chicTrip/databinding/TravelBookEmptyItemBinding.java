/*
 * Wraps travel_book_empty_item, whose ConstraintLayout root holds one required MaterialButton.
 * inflate builds the tree from R.layout.travel_book_empty_item and hands the root to bind, which
 * finds the button under R.id.button and passes both views to the constructor. The public
 * constructor stores whatever it is given, so bind is the path that checks the button exists.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;

public final class TravelBookEmptyItemBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton button;

    public TravelBookEmptyItemBinding(
            ConstraintLayout rootView,
            MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  /** Finds each view of travel_book_empty_item in rootView; throws NullPointerException naming the first one missing. */
  public static TravelBookEmptyItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      // The root is cast rather than searched for, so a layout whose top view is not a
      // ConstraintLayout throws ClassCastException here.
      return new TravelBookEmptyItemBinding((ConstraintLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TravelBookEmptyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only lets the inflater build layout params for the root; false keeps the root
    // detached until the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.travel_book_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
