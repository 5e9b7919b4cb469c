package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.DialogViewBinding;

/**
 * Holds a ConstraintLayout root and areasRecyclerView; getRoot returns the root, never the list.
 */
public final class AreasBarViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView areasRecyclerView;

  public AreasBarViewBinding(ConstraintLayout rootView,
      RecyclerView areasRecyclerView) {
    this.rootView = rootView;
    this.areasRecyclerView = areasRecyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
