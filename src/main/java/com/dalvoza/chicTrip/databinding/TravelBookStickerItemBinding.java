package com.dalvoza.chicTrip.databinding;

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
}
