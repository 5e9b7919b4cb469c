package com.dalvoza.chicTrip.databinding;

import android.view.View;

import viewbinding.DialogViewBinding;

/**
 * Holds no view references, and getRoot here always returns null.
 */
public final class ItineraryDetailDayOneKeySortMessageViewBinding implements DialogViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
