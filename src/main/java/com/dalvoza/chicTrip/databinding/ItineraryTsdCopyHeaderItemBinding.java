/*
 * Wraps the itinerary_tsd_copy_header_item root in a binding with no child fields. inflate creates
 * the tree and optionally attaches it, and bind only casts the root.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

public final class ItineraryTsdCopyHeaderItemBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;

    public ItineraryTsdCopyHeaderItemBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

  /** itinerary_tsd_copy_header_item holds no required child, so any view of the root type binds. */
  public static ItineraryTsdCopyHeaderItemBinding bind(View rootView) {
    // No lookup can fail here; the only possible error is ClassCastException when the given view
    // is not a ConstraintLayout.
    return new ItineraryTsdCopyHeaderItemBinding((ConstraintLayout) rootView);
  }

  public static ItineraryTsdCopyHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itinerary_tsd_copy_header_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, since this runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
