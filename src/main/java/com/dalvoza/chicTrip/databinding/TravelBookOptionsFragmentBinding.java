/*
 * Binds travel_book_options_fragment, whose root is a NestedScrollView: inflate builds the tree
 * and passes it to bind, which requires a MaterialTextView under R.id.editLabel before
 * constructing the binding.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import binding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class TravelBookOptionsFragmentBinding implements DialogViewBinding {
    public final NestedScrollView rootView;

    public TravelBookOptionsFragmentBinding(
            NestedScrollView rootView,
            MaterialTextView editLabel) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  /** Finds each view of travel_book_options_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static TravelBookOptionsFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.editLabel;
      MaterialTextView editLabel = ViewBindings.findChildViewById(rootView, id);
      if (editLabel == null) {
        break missingId;
      }
      // The NestedScrollView cast applies to the root itself, so a layout with another top-level
      // type fails here with ClassCastException.
      return new TravelBookOptionsFragmentBinding((NestedScrollView) rootView, editLabel);
    }
    // getResourceName gives the package:type/entry form, so a missing label yields a message
    // ending com.dalvoza.chicTrip:id/editLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TravelBookOptionsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_book_options_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TravelBookOptionsFragmentBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached; false is required here because addView on a null parent would throw.
    return inflate(inflater, null, false);
  }
}
