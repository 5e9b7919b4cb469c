package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding with a ConstraintLayout root and a single MaterialButton; both references are final and
 * fixed at construction.
 */
public final class KeywordItemBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton  keywordButton;

    public KeywordItemBinding(ConstraintLayout rootView,
                              MaterialButton  keywordButton) {
        this.rootView = rootView;
        this.keywordButton = keywordButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
