package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import binding.DialogViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Root and primaryImage share one type, so passing them in swapped order compiles without error.
 */
public final class TravelBookStickerItemBinding implements DialogViewBinding {
    public final ShapeableImageView rootView;

    public final ShapeableImageView primaryImage;

    public TravelBookStickerItemBinding(
            ShapeableImageView rootView,
            ShapeableImageView primaryImage) {
        this.rootView = rootView;
        this.primaryImage = primaryImage;
    }

    /**
     * Returns rootView, not primaryImage.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

  /** Finds each view of travel_book_sticker_item in rootView; throws NullPointerException naming the first one missing. */
  public static TravelBookStickerItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.primaryImage;
      ShapeableImageView primaryImage = ViewBindings.findChildViewById(rootView, id);
      if (primaryImage == null) {
        break missingId;
      }
      return new TravelBookStickerItemBinding((ShapeableImageView) rootView, primaryImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TravelBookStickerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_book_sticker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
