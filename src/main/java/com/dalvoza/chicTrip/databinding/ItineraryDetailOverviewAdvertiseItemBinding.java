package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import viewbinding.DialogViewBinding;

public final class ItineraryDetailOverviewAdvertiseItemBinding implements DialogViewBinding {

    @NonNull
    public final ComposeView advertiseView;

    @NonNull
    public final ComposeView secondAdvertiseView;

    public ItineraryDetailOverviewAdvertiseItemBinding(@NonNull ComposeView composeView, @NonNull ComposeView composeView2) {
        this.advertiseView = composeView;
        this.secondAdvertiseView = composeView2;
    }

    /**
     * The root is advertiseView, the first argument. secondAdvertiseView is never returned here.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.advertiseView;
    }
}
