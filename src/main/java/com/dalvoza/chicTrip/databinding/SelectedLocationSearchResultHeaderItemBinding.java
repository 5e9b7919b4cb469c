package com.dalvoza.chicTrip.databinding;

import android.view.View;

import viewbinding.DialogViewBinding;

public final class SelectedLocationSearchResultHeaderItemBinding implements DialogViewBinding {
    @Override
    public View getRoot() {
        // No root view is held here; getRoot always returns null.
        return null;
    }
}
