/*
 * Binds travel_book_sticker_item, whose root is itself a ShapeableImageView: inflate builds it and
 * bind wraps it with no child lookup at all.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import binding.DialogViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class TravelBookStickerItemBinding implements DialogViewBinding {
    public final ShapeableImageView rootView;

    /**
     * The same object as rootView, since bind passes the root for both arguments.
     */
    public final ShapeableImageView primaryImage;

    public TravelBookStickerItemBinding(
            ShapeableImageView rootView,
            ShapeableImageView primaryImage) {
        this.rootView = rootView;
        this.primaryImage = primaryImage;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  /** travel_book_sticker_item holds no required child, so any view of the root type binds. */
  public static TravelBookStickerItemBinding bind(View rootView) {
    // Both casts apply to the one root view, so a root of any other type throws ClassCastException
    // before a binding exists.
    return new TravelBookStickerItemBinding((ShapeableImageView) rootView, (ShapeableImageView) rootView);
  }

  public static TravelBookStickerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_book_sticker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
