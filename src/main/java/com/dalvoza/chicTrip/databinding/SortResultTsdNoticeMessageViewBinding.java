package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Wraps a notice view: getRoot returns the ConstraintLayout root, and the message is set through
 * textView.
 */
public final class SortResultTsdNoticeMessageViewBinding implements DialogViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView textView;

    public SortResultTsdNoticeMessageViewBinding(@NonNull ConstraintLayout rootView,
        @NonNull ShapeableImageView imageView, @NonNull MaterialTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
