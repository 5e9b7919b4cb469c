/*
 * Wraps grid_material_item, a ConstraintLayout root holding one required MediaImageView under id
 * mediaImage. inflate inflates the layout and optionally attaches the root, and bind then finds
 * that view.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ImageGridView.Adapter.ViewGrop.MediaImageView;

public final class GridMaterialItemBinding implements DialogViewBinding {
    public final MediaImageView mediaImage;
    public final ConstraintLayout rootView;

    public GridMaterialItemBinding(ConstraintLayout constraintLayout, MediaImageView mediaImageView) {
        this.rootView = constraintLayout;
        this.mediaImage = mediaImageView;
    }

    @Override // binding.DialogViewBinding
    public final View getRoot() {
        return this.rootView;
    }

  /** Finds each view of grid_material_item in rootView; throws NullPointerException naming the first one missing. */
  public static GridMaterialItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.mediaImage;
      // The type comes from this declaration, so a view of another class under mediaImage throws
      // ClassCastException here instead of reaching the missing-view message.
      MediaImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }
      // The root cast happens only after the child is found, and a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new GridMaterialItemBinding((ConstraintLayout) rootView, mediaImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static GridMaterialItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_material_item, parent, false);
    if (attachToParent) {
      // The root is added before bind, so it stays in parent even when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }
}
