package com.dalvoza.chicTrip.databinding;

import android.view.View;

import binding.DialogViewBinding;

public final class LaunchScreenActivityBinding implements DialogViewBinding {
    @Override
    public View getRoot() {
        return null;
    }

}
