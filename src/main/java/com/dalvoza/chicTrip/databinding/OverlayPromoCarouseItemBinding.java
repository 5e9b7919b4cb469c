package com.dalvoza.chicTrip.databinding;

import android.view.View;

import binding.DialogViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding whose root is a MaterialCardView holding a LottieAnimationView; getRoot returns the
 * card, not the animation view.
 */
public final class OverlayPromoCarouseItemBinding implements DialogViewBinding {
    public final LottieAnimationView animationView;
    public final MaterialCardView rootView;

    public OverlayPromoCarouseItemBinding(MaterialCardView rootView, LottieAnimationView animationView) {
        this.rootView = rootView;
        this.animationView = animationView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
