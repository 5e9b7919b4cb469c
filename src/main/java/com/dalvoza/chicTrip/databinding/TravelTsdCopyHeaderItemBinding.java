package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of travel_tsd_copy_header_item and the views its callers use.
 */
public final class TravelTsdCopyHeaderItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout headerLayout;

  public TravelTsdCopyHeaderItemBinding(ConstraintLayout rootView, ConstraintLayout headerLayout) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of travel_tsd_copy_header_item in rootView; throws NullPointerException naming the first one missing. */
  public static TravelTsdCopyHeaderItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      return new TravelTsdCopyHeaderItemBinding((ConstraintLayout) rootView, headerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TravelTsdCopyHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_tsd_copy_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
