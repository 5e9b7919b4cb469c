/*
 * Binds album_media_item, a ConstraintLayout holding thumbnailImage, badgeImage and durationText.
 * Three entry points give the same result: the two-argument inflate does the lookups inline, while
 * the three-argument inflate and bind share one path. Each path looks up thumbnailImage, then
 * badgeImage, then durationText, and throws a NullPointerException naming the first one absent.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.dalvoza.chicTrip.R;

public final class AlbumMediaItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final ShapeableImageView badgeImage;

  public final MaterialTextView durationText;

  public final ShapeableImageView thumbnailImage;

  /**
   * Parameters come in lookup order, not field order; thumbnailImage and badgeImage are both
   * ShapeableImageView, so swapping them compiles but binds each field to the other image.
   */
  public AlbumMediaItemBinding(ConstraintLayout rootView,
      ShapeableImageView thumbnailImage, ShapeableImageView badgeImage,
      MaterialTextView durationText) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.durationText = durationText;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * parent only supplies layout parameters since the root is never attached; a caller who needs it
   * attached adds it or uses the three-argument form.
   */
  public static AlbumMediaItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.album_media_item, parent, false);
    // id is updated before each lookup, so falling out of the nested ifs leaves it on the missing
    // view; a layout without badgeImage gets past thumbnailImage and fails naming badgeImage.
    int id = R.id.thumbnailImage;
    ShapeableImageView thumbnailImage = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.thumbnailImage);
    if (thumbnailImage != null) {
      id = R.id.badgeImage;
      ShapeableImageView badgeImage = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.badgeImage);
      if (badgeImage != null) {
        id = R.id.durationText;
        MaterialTextView durationText = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.durationText);
        if (durationText != null) {
          return new AlbumMediaItemBinding((ConstraintLayout) root, thumbnailImage, badgeImage,
              durationText);
        }
      }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Finds each view of album_media_item in rootView; throws NullPointerException naming the first one missing. */
  public static AlbumMediaItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.thumbnailImage;
      ShapeableImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }
      id = R.id.badgeImage;
      ShapeableImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }
      id = R.id.durationText;
      MaterialTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }
      return new AlbumMediaItemBinding((ConstraintLayout) rootView, thumbnailImage, badgeImage, durationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Adds the root to parent before bind, so parent must be non-null when attachToParent is true.
   */
  public static AlbumMediaItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.album_media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
