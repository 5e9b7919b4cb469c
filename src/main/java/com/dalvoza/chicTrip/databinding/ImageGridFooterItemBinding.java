/*
 * Binds image_grid_footer_item, a ConstraintLayout root holding one custom UploadMediaView.
 * inflate creates the views, bind finds the upload view or throws, and the holder exposes it
 * together with the root.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ImageGridView.Adapter.ViewGrop.UploadMediaView;

public final class ImageGridFooterItemBinding implements DialogViewBinding {

    @NonNull
    public final UploadMediaView uploadMediaView;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ImageGridFooterItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull UploadMediaView uploadMediaView) {
        this.rootLayout = constraintLayout;
        this.uploadMediaView = uploadMediaView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

  /** Finds each view of image_grid_footer_item in rootView; throws NullPointerException naming the first one missing. */
  public static ImageGridFooterItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.uploadMediaView;
      // The generic lookup is cast to UploadMediaView on assignment, so a view of another class
      // under this id throws ClassCastException instead of breaking out of the block.
      UploadMediaView uploadMediaView = ViewBindings.findChildViewById(rootView, id);
      if (uploadMediaView == null) {
        break missingId;
      }
      // Reached only once the upload view was found; the root must be a ConstraintLayout for the
      // cast to pass.
      return new ImageGridFooterItemBinding((ConstraintLayout) rootView, uploadMediaView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ImageGridFooterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new root, which bind needs; if attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.image_grid_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
