/*
 * Binds travel_tsd_copy_header_item, a ConstraintLayout root with no looked-up children: inflate
 * builds it, and bind wraps the root and exposes it as both rootView and headerLayout.
 */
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

  /**
   * The same object as rootView, since bind passes the root for both arguments.
   */
  public final ConstraintLayout headerLayout;

  public TravelTsdCopyHeaderItemBinding(ConstraintLayout rootView, ConstraintLayout headerLayout) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** travel_tsd_copy_header_item holds no required child, so any view of the root type binds. */
  public static TravelTsdCopyHeaderItemBinding bind(View rootView) {
    // Both casts apply to the one root view, so a root of another type throws ClassCastException
    // before any binding exists.
    return new TravelTsdCopyHeaderItemBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView);
  }

  public static TravelTsdCopyHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_tsd_copy_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
