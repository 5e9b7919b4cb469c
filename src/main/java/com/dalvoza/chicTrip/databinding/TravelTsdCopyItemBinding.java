/*
 * Binds travel_tsd_copy_item: inflate builds the layout and calls bind. bind requires
 * dateTextView, dayTextView and itemCardView below the ConstraintLayout root, in that order,
 * before constructing the binding.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the root of travel_tsd_copy_item and the views its callers use.
 */
public final class TravelTsdCopyItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  /**
   * dateTextView and dayTextView share a type, so only the constructor's positional order keeps
   * each on its own view.
   */
  public final MaterialTextView dateTextView;

  public final MaterialTextView dayTextView;

  /**
   * MaterialCardView extends CardView, not the reverse, so a plain CardView under
   * R.id.itemCardView fails the cast in bind.
   */
  public final MaterialCardView itemCardView;

  public TravelTsdCopyItemBinding(ConstraintLayout rootView, MaterialTextView dateTextView, MaterialTextView dayTextView, MaterialCardView itemCardView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.dayTextView = dayTextView;
    this.itemCardView = itemCardView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of travel_tsd_copy_item in rootView; throws NullPointerException naming the first one missing. */
  public static TravelTsdCopyItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      // Checked first, so with several ids absent the message names dateTextView.
      id = R.id.dateTextView;
      MaterialTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }
      id = R.id.dayTextView;
      MaterialTextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }
      id = R.id.itemCardView;
      MaterialCardView itemCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemCardView == null) {
        break missingId;
      }
      // The root is cast, not searched, so it must be the layout's top-level ConstraintLayout.
      return new TravelTsdCopyItemBinding((ConstraintLayout) rootView, dateTextView, dayTextView, itemCardView);
    }
    // Example: with only itemCardView absent, the message ends
    // com.dalvoza.chicTrip:id/itemCardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TravelTsdCopyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.travel_tsd_copy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
