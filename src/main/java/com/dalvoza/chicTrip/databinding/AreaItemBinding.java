package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.AreaFragment.Adapter.ViewGroup.AreaDetailView;

/**
 * Wraps an AreaDetailView in a ConstraintLayout root; getRoot returns the root, never
 * areaDetailView itself.
 */
public final class AreaItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final AreaDetailView areaDetailView;

  public AreaItemBinding(ConstraintLayout rootView,
      AreaDetailView areaDetailView) {
    this.rootView = rootView;
    this.areaDetailView = areaDetailView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
