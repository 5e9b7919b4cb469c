package com.dalvoza.chicTrip.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Overview card with three lists and their labels; getRoot returns the ConstraintLayout, while
 * contentLayout is an inner RelativeLayout.
 */
public final class TemplateOverviewItemBinding implements DialogViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final MaterialTextView labelFour;
    @NonNull
    public final MaterialTextView labelOne;
    @NonNull
    public final MaterialTextView labelThree;
    @NonNull
    public final MaterialTextView labelTwo;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final RecyclerView thirdList;
    @NonNull
    public final MaterialTextView titleText;

    /**
     * Constructor order differs from field order: titleText and subtitleText come first and
     * contentLayout last, so positional callers must follow this list.
     */
    public TemplateOverviewItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText,
        @NonNull RecyclerView firstList, @NonNull MaterialTextView labelOne,
        @NonNull MaterialTextView labelTwo, @NonNull RecyclerView secondList,
        @NonNull MaterialTextView labelThree, @NonNull MaterialTextView labelFour,
        @NonNull RecyclerView thirdList, @NonNull RelativeLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.firstList = firstList;
        this.labelFour = labelFour;
        this.labelOne = labelOne;
        this.labelThree = labelThree;
        this.labelTwo = labelTwo;
        this.secondList = secondList;
        this.subtitleText = subtitleText;
        this.thirdList = thirdList;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
