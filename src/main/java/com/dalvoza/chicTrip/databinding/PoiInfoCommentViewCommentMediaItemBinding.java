package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for one media image under a ConstraintLayout root; getRoot returns root, not mediaImage.
 */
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
}
