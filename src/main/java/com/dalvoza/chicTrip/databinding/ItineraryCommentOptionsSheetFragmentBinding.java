package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import viewbinding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ItineraryCommentOptionsSheetFragmentBinding implements DialogViewBinding {

    @NonNull
    public final MaterialTextView commentText;

    @NonNull
    public final NestedScrollView scrollView;

    public ItineraryCommentOptionsSheetFragmentBinding(@NonNull NestedScrollView nestedScrollView, @NonNull MaterialTextView materialTextView) {
        this.scrollView = nestedScrollView;
        this.commentText = materialTextView;
    }

    /**
     * The root is the NestedScrollView itself, so callers attach the scroll container, not
     * commentText.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.scrollView;
    }
}
