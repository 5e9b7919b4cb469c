/*
 * Binds poi_info_comment_view_comment_media_item, a ConstraintLayout root with one
 * ShapeableImageView, mediaImage. inflate creates the tree unattached, adds it to parent when
 * asked, and calls bind, which requires mediaImage below the root.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class PoiInfoCommentViewCommentMediaItemBinding implements DialogViewBinding {
    public final ShapeableImageView mediaImage;
    public final ConstraintLayout root;

    public PoiInfoCommentViewCommentMediaItemBinding(ConstraintLayout root, ShapeableImageView mediaImage) {
        this.root = root;
        this.mediaImage = mediaImage;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

  /** Finds each view of poi_info_comment_view_comment_media_item in rootView; throws NullPointerException naming the first one missing. */
  public static PoiInfoCommentViewCommentMediaItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      // With one lookup, any failure names R.id.mediaImage. A root that is not a ViewGroup also
      // ends up there, since only descendants are searched.
      id = R.id.mediaImage;
      ShapeableImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout after the lookup, so a different root type throws
      // ClassCastException, not the missing-view error.
      return new PoiInfoCommentViewCommentMediaItemBinding((ConstraintLayout) rootView, mediaImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PoiInfoCommentViewCommentMediaItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attachToParent false takes parent's layout params without
    // adding the view. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.poi_info_comment_view_comment_media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
