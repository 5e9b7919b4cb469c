/*
 * Holds the views of one itinerary list item: a root ConstraintLayout, eight ShapeableImageView
 * slots, title, subtitle and date texts, and a CircularRevealLinearLayout container. The class has
 * no bind or inflate, so callers must find each view themselves and pass it to the constructor.
 * getRoot then returns root.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class MyItineraryRecyclerItemBinding implements DialogViewBinding {
    public final CircularRevealLinearLayout container;
    public final ShapeableImageView image1;
    public final ShapeableImageView image2;
    public final ShapeableImageView image3;
    public final ShapeableImageView image4;
    public final ShapeableImageView image5;
    public final ShapeableImageView image6;
    public final ShapeableImageView image7;
    public final ShapeableImageView image8;
    public final MaterialTextView dateText;
    public final ConstraintLayout root;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    /**
     * Parameter order differs from field order: titleText, subtitleText and dateText come right
     * after image5 and before image6, and container is last. The three texts share a type, so
     * swapping them still compiles and fills the wrong fields.
     */
    public MyItineraryRecyclerItemBinding(ConstraintLayout root, ShapeableImageView image1, ShapeableImageView image2, ShapeableImageView image3, ShapeableImageView image4, ShapeableImageView image5, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView dateText, ShapeableImageView image6, ShapeableImageView image7, ShapeableImageView image8, CircularRevealLinearLayout container) {
        this.root = root;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.image6 = image6;
        this.image7 = image7;
        this.image8 = image8;
        this.container = container;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
