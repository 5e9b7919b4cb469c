/*
 * Binds image_grid_header_item, a ConstraintLayout root with one required MediaImageView. inflate
 * builds it and calls bind, which returns a holder with mediaImage and the root or throws naming
 * mediaImage if it is absent.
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

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ImageGridView.Adapter.ViewGrop.MediaImageView;

public final class ImageGridHeaderItemBinding implements DialogViewBinding {

    @NonNull
    public final MediaImageView mediaImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ImageGridHeaderItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MediaImageView mediaImageView) {
        this.rootLayout = constraintLayout;
        this.mediaImage = mediaImageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

  /** Finds each view of image_grid_header_item in rootView; throws NullPointerException naming the first one missing. */
  public static ImageGridHeaderItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.mediaImage;
      // findChildViewById looks only below the root, so an id set on the root view itself is not
      // found here.
      MediaImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }
      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException
      // at this point.
      return new ImageGridHeaderItemBinding((ConstraintLayout) rootView, mediaImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ImageGridHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the header root itself; attaching happens next only when
    // requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.image_grid_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
