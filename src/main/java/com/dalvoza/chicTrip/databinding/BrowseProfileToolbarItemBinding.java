package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds a ConstraintLayout root and avatarImage; getRoot returns the root, never the image view
 * itself.
 */
public final class BrowseProfileToolbarItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final ShapeableImageView avatarImage;

  public BrowseProfileToolbarItemBinding(ConstraintLayout rootView,
      ShapeableImageView avatarImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of browse_profile_toolbar_item in rootView; throws NullPointerException naming the first one missing. */
  public static BrowseProfileToolbarItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.avatarImage;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }
      return new BrowseProfileToolbarItemBinding((ConstraintLayout) rootView, avatarImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
