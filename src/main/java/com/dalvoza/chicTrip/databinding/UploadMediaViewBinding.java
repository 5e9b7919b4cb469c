package com.dalvoza.chicTrip.databinding;

import android.view.View;

import binding.DialogViewBinding;

public final class UploadMediaViewBinding implements DialogViewBinding {
    /**
     * throw null raises a NullPointerException, so getRoot never returns normally.
     */
    @Override
    public final View getRoot() {
        throw null;
    }
}
