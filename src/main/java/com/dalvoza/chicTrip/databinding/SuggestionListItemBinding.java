package com.dalvoza.chicTrip.databinding;

import android.view.View;

import viewbinding.DialogViewBinding;

public final class SuggestionListItemBinding implements DialogViewBinding {
    @Override
    public View getRoot() {
        // This binding keeps no views; getRoot always returns null here.
        return null;
    }
}
