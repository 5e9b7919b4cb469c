package com.dalvoza.chicTrip.databinding;

import android.view.View;

import viewbinding.DialogViewBinding;

public final class SendMessageNoDataItemBinding implements DialogViewBinding {
    @Override
    public View getRoot() {
        // No view is held by this binding; getRoot always returns null.
        return null;
    }
}
