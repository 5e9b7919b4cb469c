package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import viewbinding.DialogViewBinding;

/**
 * Both views are ComposeView and the constructor takes the root first, so swapped arguments
 * compile; getRoot returns rootComposeView.
 */
public final class RecommendedByExpertsAdItemBinding implements DialogViewBinding {

    @NonNull
    public final ComposeView adComposeView;

    @NonNull
    public final ComposeView rootComposeView;

    public RecommendedByExpertsAdItemBinding(ComposeView rootComposeView, ComposeView adComposeView) {
        this.rootComposeView = rootComposeView;
        this.adComposeView = adComposeView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootComposeView;
    }
}
