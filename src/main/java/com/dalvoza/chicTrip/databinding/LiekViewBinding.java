package com.dalvoza.chicTrip.databinding;

import android.view.View;

import binding.DialogViewBinding;

public final class LiekViewBinding implements DialogViewBinding {
    @Override
    public View getRoot() {
        return null;
    }

}
