package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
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

  /** Finds each view of browse_profile_materials_item in rootView; throws NullPointerException naming the first one missing. */
  public static BrowseProfileMaterialsItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.materialRecyclerView;
      RecyclerView materialRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (materialRecyclerView == null) {
        break missingId;
      }
      return new BrowseProfileMaterialsItemBinding((RecyclerView) rootView, materialRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
