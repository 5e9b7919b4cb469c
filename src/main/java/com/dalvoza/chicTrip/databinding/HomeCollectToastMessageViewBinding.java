package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class HomeCollectToastMessageViewBinding implements DialogViewBinding {
    public final ShapeableImageView image;
    public final ConstraintLayout rootView;

    /**
     * The root ConstraintLayout comes first, then the ShapeableImageView kept as image.
     */
    public HomeCollectToastMessageViewBinding(ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView) {
        this.rootView = constraintLayout;
        this.image = shapeableImageView;
    }

    @Override // binding.DialogViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
