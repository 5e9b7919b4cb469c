package com.dalvoza.chicTrip.databinding;

import android.view.View;

import viewbinding.DialogViewBinding;

/**
 * getRoot always returns null here, so callers must not add or measure the result.
 */
public final class RecommendPopularDestinationsCellViewBinding implements DialogViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
