package com.dalvoza.chicTrip.databinding;

import android.view.View;

import viewbinding.DialogViewBinding;

public final class TrafficRouteDetailFooterItemBinding implements DialogViewBinding {
    @Override
    public View getRoot() {
        // This binding has no root view; getRoot always returns null.
        return null;
    }
}
