/*
 * Wraps home_collect_toast_message_view, a ConstraintLayout root whose one required child is a
 * ShapeableImageView under id image. inflate inflates the layout, attaches it on request, and
 * returns what bind builds.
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

public final class HomeCollectToastMessageViewBinding implements DialogViewBinding {
    public final ShapeableImageView image;
    public final ConstraintLayout rootView;

    public HomeCollectToastMessageViewBinding(ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView) {
        this.rootView = constraintLayout;
        this.image = shapeableImageView;
    }

    @Override // binding.DialogViewBinding
    public final View getRoot() {
        return this.rootView;
    }

  /** Finds each view of home_collect_toast_message_view in rootView; throws NullPointerException naming the first one missing. */
  public static HomeCollectToastMessageViewBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.image;
      // findChildViewById skips the root and searches only below it, so an image id set on the
      // root itself does not satisfy this lookup.
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      return new HomeCollectToastMessageViewBinding((ConstraintLayout) rootView, image);
    }
    // Only the image lookup can fail, so the message always ends with id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static HomeCollectToastMessageViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. With true, inflate would
    // return parent.
    View root = inflater.inflate(R.layout.home_collect_toast_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
