package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of collect_list_material_item; its callers use no child view.
 */
public final class CollectListMaterialItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public CollectListMaterialItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
