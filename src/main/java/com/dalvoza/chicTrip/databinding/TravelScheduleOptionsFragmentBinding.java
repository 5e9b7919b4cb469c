package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import binding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Options list with six labels but dividers only for first, second, third and sixth; there are no
 * fourth or fifth divider fields.
 */
public final class TravelScheduleOptionsFragmentBinding implements DialogViewBinding {
    public final NestedScrollView rootView;

    public final View firstDivider;

    public final MaterialTextView firstLabel;

    public final View secondDivider;

    public final MaterialTextView secondLabel;

    public final MaterialTextView thirdLabel;

    public final View thirdDivider;

    public final MaterialTextView fourthLabel;

    public final MaterialTextView fifthLabel;

    public final View sixthDivider;

    public final MaterialTextView sixthLabel;

    /**
     * Argument order is positional and uneven (thirdLabel comes before thirdDivider); since a
     * MaterialTextView is also a View, a label passed into a divider slot still compiles.
     */
    public TravelScheduleOptionsFragmentBinding(
            NestedScrollView rootView,
            View firstDivider,
            MaterialTextView firstLabel,
            View secondDivider,
            MaterialTextView secondLabel,
            MaterialTextView thirdLabel,
            View thirdDivider,
            MaterialTextView fourthLabel,
            MaterialTextView fifthLabel,
            View sixthDivider,
            MaterialTextView sixthLabel) {
        this.rootView = rootView;
        this.firstDivider = firstDivider;
        this.firstLabel = firstLabel;
        this.secondDivider = secondDivider;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.thirdDivider = thirdDivider;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthDivider = sixthDivider;
        this.sixthLabel = sixthLabel;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
