/*
 * Holds a ConstraintLayout root and one MaterialButton. With no bind or inflate method, it is
 * built only through its constructor from views the caller has already found, and getRoot returns
 * the root passed in.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;

public final class MyItineraryRecyclerEmptyItemBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton  actionButton;

    public MyItineraryRecyclerEmptyItemBinding(ConstraintLayout rootView,
                                               MaterialButton  actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
