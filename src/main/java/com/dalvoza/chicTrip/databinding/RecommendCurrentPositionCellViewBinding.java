package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of recommend_current_position_cell_view; its callers use no child view.
 */
public final class RecommendCurrentPositionCellViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public RecommendCurrentPositionCellViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** recommend_current_position_cell_view holds no required child, so any view of the root type binds. */
  public static RecommendCurrentPositionCellViewBinding bind(View rootView) {
    return new RecommendCurrentPositionCellViewBinding((ConstraintLayout) rootView);
  }

  public static RecommendCurrentPositionCellViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommend_current_position_cell_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecommendCurrentPositionCellViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
