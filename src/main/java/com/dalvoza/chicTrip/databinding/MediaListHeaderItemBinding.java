package com.dalvoza.chicTrip.databinding;

import android.view.View;

import binding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * The root is itself a MaterialTextView. rootView and titleText are separate fields of the same
 * type, set from separate arguments.
 */
public final class MediaListHeaderItemBinding implements DialogViewBinding {
    public final MaterialTextView rootView;

    public final MaterialTextView titleText;

    public MediaListHeaderItemBinding(MaterialTextView rootView,
                                      MaterialTextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
