package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import viewbinding.DialogViewBinding;

public final class ItineraryFindFlightAdvertiseItemBinding implements DialogViewBinding {

    @NonNull
    public final ComposeView flightAdvertiseView;

    @NonNull
    public final ComposeView secondFlightAdvertiseView;

    public ItineraryFindFlightAdvertiseItemBinding(@NonNull ComposeView composeView, @NonNull ComposeView composeView2) {
        this.flightAdvertiseView = composeView;
        this.secondFlightAdvertiseView = composeView2;
    }

    /**
     * The root is flightAdvertiseView, the first argument. secondFlightAdvertiseView is never
     * returned here.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.flightAdvertiseView;
    }
}
