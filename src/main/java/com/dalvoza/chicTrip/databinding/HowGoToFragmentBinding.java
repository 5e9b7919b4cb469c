package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the how-to-go screen. All fields are final, non-null and set once by the
 * constructor.
 */
public final class HowGoToFragmentBinding implements DialogViewBinding {

    @NonNull
    public final MaterialTextView actionText;

    @NonNull
    public final ShapeableImageView closeImage;

    @NonNull
    public final CircularRevealLinearLayout footerLayout;

    @NonNull
    public final MaterialTextView footerText;

    @NonNull
    public final ShapeableImageView iconImage;

    @NonNull
    public final ShapeableImageView photoImage;

    @NonNull
    public final MaterialTextView descriptionText;

    @NonNull
    public final ShapeableImageView arrowImage;

    @NonNull
    public final CircularRevealLinearLayout stepLayout;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Arguments map by position. Four ShapeableImageViews, four MaterialTextViews and two
     * CircularRevealLinearLayouts share types, so a reordered call still compiles but binds the
     * wrong views.
     */
    public HowGoToFragmentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ShapeableImageView shapeableImageView, @NonNull CircularRevealLinearLayout circularRevealLinearLayout, @NonNull MaterialTextView materialTextView, @NonNull ShapeableImageView shapeableImageView2, @NonNull MaterialTextView materialTextView2, @NonNull ShapeableImageView shapeableImageView3, @NonNull MaterialTextView materialTextView3, @NonNull ShapeableImageView shapeableImageView4, @NonNull CircularRevealLinearLayout circularRevealLinearLayout2, @NonNull MaterialTextView materialTextView4) {
        this.rootLayout = constraintLayout;
        this.iconImage = shapeableImageView;
        this.stepLayout = circularRevealLinearLayout;
        this.titleText = materialTextView;
        this.photoImage = shapeableImageView2;
        this.descriptionText = materialTextView2;
        this.arrowImage = shapeableImageView3;
        this.actionText = materialTextView3;
        this.closeImage = shapeableImageView4;
        this.footerLayout = circularRevealLinearLayout2;
        this.footerText = materialTextView4;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root is the first argument, not stepLayout or footerLayout.
        return this.rootLayout;
    }
}
