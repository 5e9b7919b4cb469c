package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the itinerary detail app bar. The root is the first ConstraintLayout, not
 * toolbarLayout.
 */
public final class ItineraryDetailAppBarViewBinding implements DialogViewBinding {

    @NonNull
    public final ShapeableImageView backImage;

    @NonNull
    public final ShapeableImageView coverImage;

    @NonNull
    public final ShapeableImageView favoriteImage;

    @NonNull
    public final ShapeableImageView menuImage;

    @NonNull
    public final ShapeableImageView shareImage;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Mapping is by position, not by type. coverImage takes the fifth argument, shareImage the
     * sixth, favoriteImage the seventh, backImage the eighth and menuImage the ninth.
     */
    public ItineraryDetailAppBarViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ShapeableImageView shapeableImageView, @NonNull MaterialTextView materialTextView, @NonNull ConstraintLayout constraintLayout2, @NonNull ShapeableImageView shapeableImageView2, @NonNull ShapeableImageView shapeableImageView3, @NonNull ShapeableImageView shapeableImageView4, @NonNull ShapeableImageView shapeableImageView5, @NonNull ShapeableImageView shapeableImageView6, @NonNull ShapeableImageView shapeableImageView7, @NonNull ShapeableImageView shapeableImageView8) {
        this.rootLayout = constraintLayout;
        this.titleText = materialTextView;
        this.toolbarLayout = constraintLayout2;
        this.coverImage = shapeableImageView2;
        this.shareImage = shapeableImageView3;
        this.favoriteImage = shapeableImageView4;
        this.backImage = shapeableImageView5;
        this.menuImage = shapeableImageView6;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
