package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of location_view_item; its callers use no child view.
 */
public final class LocationViewItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public LocationViewItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** location_view_item holds no required child, so any view of the root type binds. */
  public static LocationViewItemBinding bind(View rootView) {
    return new LocationViewItemBinding((ConstraintLayout) rootView);
  }

  public static LocationViewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
