package com.dalvoza.chicTrip.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Binding for a ConstraintLayout root and a FrameLayout contentFrame; getRoot returns the root
 * given to the constructor.
 */
public final class MyProfileDialogFragmentBinding implements DialogViewBinding {
    public final FrameLayout contentFrame;
    public final ConstraintLayout root;

    public MyProfileDialogFragmentBinding(ConstraintLayout root, ConstraintLayout profileInfoContainer, FrameLayout contentFrame) {
        this.root = root;
        this.contentFrame = contentFrame;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
