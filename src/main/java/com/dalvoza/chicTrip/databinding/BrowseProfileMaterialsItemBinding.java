package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.DialogViewBinding;

/**
 * Both fields are RecyclerViews; getRoot always returns rootView, never materialRecyclerView.
 */
public final class BrowseProfileMaterialsItemBinding implements DialogViewBinding {
  public final RecyclerView rootView;

  public final RecyclerView materialRecyclerView;

  public BrowseProfileMaterialsItemBinding(RecyclerView rootView,
      RecyclerView materialRecyclerView) {
    this.rootView = rootView;
    this.materialRecyclerView = materialRecyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
