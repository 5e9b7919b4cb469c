/*
 * Binds a layout whose root is itself a RecyclerView; bind does no lookups and fills both rootView
 * and materialRecyclerView with that root.
 */
package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.DialogViewBinding;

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

  /** browse_profile_materials_item holds no required child, so any view of the root type binds. */
  public static BrowseProfileMaterialsItemBinding bind(View rootView) {
    // A root of another class throws ClassCastException; there is no NullPointerException path
    // here.
    return new BrowseProfileMaterialsItemBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
