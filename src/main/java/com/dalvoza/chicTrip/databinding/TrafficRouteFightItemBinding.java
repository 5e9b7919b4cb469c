package com.dalvoza.chicTrip.databinding;

import android.view.View;

import viewbinding.DialogViewBinding;

public final class TrafficRouteFightItemBinding implements DialogViewBinding {
    @Override
    public View getRoot() {
        // This binding has no views; getRoot always returns null here.
        return null;
    }
}
