package com.dalvoza.chicTrip.databinding;

import android.view.View;

import binding.DialogViewBinding;

/**
 * Holds no views; getRoot always returns null for this binding.
 */
public final class MyNeedTransferSelectCountryRecyclerViewNoDataItemBinding implements DialogViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
