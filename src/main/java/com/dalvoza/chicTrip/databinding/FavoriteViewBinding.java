package com.dalvoza.chicTrip.databinding;

import android.view.View;

import binding.DialogViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class FavoriteViewBinding implements DialogViewBinding {
    public final ShapeableImageView rootView;
    public final ShapeableImageView secondImage;

    /**
     * Both arguments are ShapeableImageView. The first becomes the root and the second
     * secondImage, so their order matters.
     */
    public FavoriteViewBinding(ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2) {
        this.rootView = shapeableImageView;
        this.secondImage = shapeableImageView2;
    }

    @Override // binding.DialogViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
