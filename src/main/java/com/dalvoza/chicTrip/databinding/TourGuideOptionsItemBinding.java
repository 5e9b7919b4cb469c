/*
 * Binds tour_guide_options_item: a ConstraintLayout root with a nested ConstraintLayout and a
 * TextView, both found by bind after inflate builds the tree.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.TextView;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of tour_guide_options_item and the views its callers use.
 */
public final class TourGuideOptionsItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  /**
   * A child layout found by id, distinct from rootView.
   */
  public final ConstraintLayout optionLayout;

  public final TextView optionText;

  public TourGuideOptionsItemBinding(ConstraintLayout rootView, ConstraintLayout optionLayout, TextView optionText) {
    this.rootView = rootView;
    this.optionLayout = optionLayout;
    this.optionText = optionText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of tour_guide_options_item in rootView; throws NullPointerException naming the first one missing. */
  public static TourGuideOptionsItemBinding bind(View rootView) {
    // Written before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // optionLayout is checked before optionText, so if both are absent the message names
    // optionLayout.
    missingId: {
      id = R.id.optionLayout;
      ConstraintLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }
      id = R.id.optionText;
      TextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }
      // The root cast comes after both lookups.
      return new TourGuideOptionsItemBinding((ConstraintLayout) rootView, optionLayout, optionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TourGuideOptionsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Detached inflation with an optional attach; parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.tour_guide_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
