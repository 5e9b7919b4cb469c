package com.dalvoza.chicTrip.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.CustomRatingBar;

/**
 * Summary binding: five progress bars, a rating bar, three texts, two dividers and a list under a
 * ConstraintLayout root.
 */
public final class PoiInfoCommentDetailSummaryViewBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;
    public final View topDivider;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar1;
    public final ProgressBar progressBar2;
    public final ProgressBar progressBar3;
    public final ProgressBar progressBar4;
    public final ProgressBar progressBar5;
    public final CustomRatingBar ratingBar;
    public final View footerDivider;
    public final MaterialTextView averageScoreText;
    public final MaterialTextView totalCountText;
    public final MaterialTextView ratingLabelText;

    /**
     * Parameters follow field declaration order one-to-one. The five progress bars are positional,
     * so swapped arguments silently swap which bar each field refers to.
     */
    public PoiInfoCommentDetailSummaryViewBinding(ConstraintLayout rootView, View topDivider, RecyclerView recyclerView, ProgressBar progressBar1, ProgressBar progressBar2, ProgressBar progressBar3, ProgressBar progressBar4, ProgressBar progressBar5, CustomRatingBar ratingBar, View footerDivider, MaterialTextView averageScoreText, MaterialTextView totalCountText, MaterialTextView ratingLabelText) {
        this.rootView = rootView;
        this.topDivider = topDivider;
        this.recyclerView = recyclerView;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.progressBar3 = progressBar3;
        this.progressBar4 = progressBar4;
        this.progressBar5 = progressBar5;
        this.ratingBar = ratingBar;
        this.footerDivider = footerDivider;
        this.averageScoreText = averageScoreText;
        this.totalCountText = totalCountText;
        this.ratingLabelText = ratingLabelText;
    }

    /**
     * Returns rootView; none of the child fields are returned here.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
