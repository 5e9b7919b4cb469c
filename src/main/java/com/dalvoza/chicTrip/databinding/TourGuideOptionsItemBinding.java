package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of tour_guide_options_item; its callers use no child view.
 */
public final class TourGuideOptionsItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public TourGuideOptionsItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** tour_guide_options_item holds no required child, so any view of the root type binds. */
  public static TourGuideOptionsItemBinding bind(View rootView) {
    return new TourGuideOptionsItemBinding((ConstraintLayout) rootView);
  }

  public static TourGuideOptionsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tour_guide_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
