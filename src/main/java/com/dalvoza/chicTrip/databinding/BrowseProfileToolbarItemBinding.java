package com.dalvoza.chicTrip.databinding;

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
}
