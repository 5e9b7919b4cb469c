/*
 * Binds the image_grid_item layout, which holds an inner layout, two MediaImageView cells and an
 * UploadMediaView, to typed fields. inflate builds the tree and delegates to bind, which resolves
 * the four children in order and constructs the binding only when each is present. Otherwise it
 * reports the first absent id through a NullPointerException.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ImageGridView.Adapter.ViewGrop.MediaImageView;
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ImageGridView.Adapter.ViewGrop.UploadMediaView;

public final class ImageGridItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child looked up by id inside the root, distinct from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MediaImageView firstMediaImageView;

  @NonNull
  public final MediaImageView secondMediaImageView;

  @NonNull
  public final UploadMediaView uploadMediaView;

  private ImageGridItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull MediaImageView firstMediaImageView, @NonNull MediaImageView secondMediaImageView, @NonNull UploadMediaView uploadMediaView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.firstMediaImageView = firstMediaImageView;
    this.secondMediaImageView = secondMediaImageView;
    this.uploadMediaView = uploadMediaView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params here; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.image_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageGridItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves it pointing at the view that could not
    // be found.
    missingId: {
      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The two media cells are separate ids, so a layout that drops either one stops bind here or
      // at the next step.
      id = R.id.firstMediaImageView;
      MediaImageView firstMediaImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstMediaImageView == null) {
        break missingId;
      }

      id = R.id.secondMediaImageView;
      MediaImageView secondMediaImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondMediaImageView == null) {
        break missingId;
      }

      id = R.id.uploadMediaView;
      UploadMediaView uploadMediaView = ViewBindings.findChildViewById(rootView, id);
      if (uploadMediaView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root itself must be a ConstraintLayout
      // for the cast.
      return new ImageGridItemBinding((ConstraintLayout) rootView, rootLayout, firstMediaImageView, secondMediaImageView, uploadMediaView);
    }
    // Example: with rootLayout present but firstMediaImageView absent, id is
    // R.id.firstMediaImageView and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
