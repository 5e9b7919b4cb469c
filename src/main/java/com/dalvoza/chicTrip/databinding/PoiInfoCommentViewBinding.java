package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.CustomRatingBar;

/**
 * Comment view binding with three nested ConstraintLayouts besides rootView; getRoot returns
 * rootView, not containerLayout, middleLayout or bottomLayout.
 */
public final class PoiInfoCommentViewBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout containerLayout;
    public final View firstDivider;
    public final View secondDivider;
    public final CustomRatingBar ratingBar;
    public final RecyclerView mediaList;
    public final ConstraintLayout middleLayout;
    public final View thirdDivider;
    public final ConstraintLayout bottomLayout;
    public final MaterialTextView contentText;
    public final MaterialTextView dateText;
    public final MaterialTextView likeText;
    public final MaterialTextView nameText;

    /**
     * Parameters follow field declaration order. The four MaterialTextView parameters share a
     * type, so passing them out of order still compiles.
     */
    public PoiInfoCommentViewBinding(ConstraintLayout rootView, ConstraintLayout containerLayout, View firstDivider, View secondDivider, CustomRatingBar ratingBar, RecyclerView mediaList, ConstraintLayout middleLayout, View thirdDivider, ConstraintLayout bottomLayout, MaterialTextView contentText, MaterialTextView dateText, MaterialTextView likeText, MaterialTextView nameText) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.ratingBar = ratingBar;
        this.mediaList = mediaList;
        this.middleLayout = middleLayout;
        this.thirdDivider = thirdDivider;
        this.bottomLayout = bottomLayout;
        this.contentText = contentText;
        this.dateText = dateText;
        this.likeText = likeText;
        this.nameText = nameText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
