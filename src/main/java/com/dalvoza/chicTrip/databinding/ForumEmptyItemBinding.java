package com.dalvoza.chicTrip.databinding;

import android.view.View;

import binding.DialogViewBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;

/**
 * Binding with only a CircularRevealLinearLayout root, which getRoot returns.
 */
public final class ForumEmptyItemBinding implements DialogViewBinding {
    public final CircularRevealLinearLayout rootView;

    public ForumEmptyItemBinding(CircularRevealLinearLayout circularRevealLinearLayout) {
        this.rootView = circularRevealLinearLayout;
    }

    @Override // binding.DialogViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
