package com.dalvoza.chicTrip.databinding;

import android.view.View;

import binding.DialogViewBinding;

public final class LocationViewItemBinding implements DialogViewBinding {
    @Override
    public View getRoot() {
        return null;
    }

}
