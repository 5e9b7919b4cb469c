package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for a ConstraintLayout root holding one MaterialButton; both references stay fixed after
 * construction, and getRoot returns rootView.
 */
public final class TravelScheduleMemberFileRecyclerNotDataForHotaiBindBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton button;

    public TravelScheduleMemberFileRecyclerNotDataForHotaiBindBinding(
            ConstraintLayout rootView,
            MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
