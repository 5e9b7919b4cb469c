package com.dalvoza.chicTrip.databinding;

import android.view.View;

import viewbinding.DialogViewBinding;

public final class TrafficRouteDetailBottomSheepViewBinding implements DialogViewBinding {
    @Override
    public View getRoot() {
        // No views are held here; getRoot always returns null.
        return null;
    }
}
