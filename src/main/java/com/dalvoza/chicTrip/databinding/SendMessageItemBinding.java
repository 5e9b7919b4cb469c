package com.dalvoza.chicTrip.databinding;

import android.view.View;

import viewbinding.DialogViewBinding;

public final class SendMessageItemBinding implements DialogViewBinding {
    @Override
    public View getRoot() {
        // This binding holds no views, and getRoot always returns null.
        return null;
    }
}
