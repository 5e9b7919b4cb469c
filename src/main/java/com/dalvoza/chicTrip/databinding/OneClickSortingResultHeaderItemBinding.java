package com.dalvoza.chicTrip.databinding;

import android.view.View;

import binding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * The root is itself a MaterialTextView; getRoot returns rootView, and titleText is a separate
 * field.
 */
public final class OneClickSortingResultHeaderItemBinding implements DialogViewBinding {
    public final MaterialTextView titleText;
    public final MaterialTextView rootView;

    public OneClickSortingResultHeaderItemBinding(MaterialTextView rootView, MaterialTextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
