package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import viewbinding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Custom traffic-type form: three buttons, two text inputs and a submit button inside a scrolling
 * root.
 */
public final class IxvoZaCustomTypeFragmentBinding implements DialogViewBinding {
    @NonNull
    public final NestedScrollView rootView;
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final MaterialButton thirdButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final MaterialTextView labelText;
    @NonNull
    public final NestedScrollView rootScrollView;
    @NonNull
    public final TextInputEditText inputOne;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final TextInputEditText inputTwo;

    /**
     * rootView and rootScrollView are separate arguments of the same type; nothing here requires
     * them to be the same view.
     */
    public IxvoZaCustomTypeFragmentBinding(@NonNull NestedScrollView rootView,
        @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
        @NonNull MaterialButton thirdButton, @NonNull ConstraintLayout contentLayout,
        @NonNull MaterialTextView labelText, @NonNull NestedScrollView rootScrollView,
        @NonNull TextInputEditText inputOne, @NonNull MaterialTextView titleText,
        @NonNull MaterialButton submitButton, @NonNull TextInputEditText inputTwo) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.rootScrollView = rootScrollView;
        this.inputOne = inputOne;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.inputTwo = inputTwo;
    }

    /**
     * Returns rootView, the NestedScrollView, so callers attach the scroll container, not
     * contentLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
