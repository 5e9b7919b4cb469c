package com.dalvoza.chicTrip.databinding;

import android.view.View;

import viewbinding.DialogViewBinding;

public final class TransitPreferencesSettingFragmentBinding implements DialogViewBinding {
    @Override
    public View getRoot() {
        // This binding holds nothing; getRoot always returns null to callers.
        return null;
    }
}
