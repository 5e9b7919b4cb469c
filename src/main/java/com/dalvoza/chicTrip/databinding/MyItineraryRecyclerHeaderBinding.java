/*
 * Pairs a ConstraintLayout root with one MaterialTextView. With no bind or inflate method, it is
 * created only through its constructor from views the caller supplies, stored without checks, and
 * getRoot hands back that root.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class MyItineraryRecyclerHeaderBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialTextView titleText;

    public MyItineraryRecyclerHeaderBinding(ConstraintLayout rootView,
                                            MaterialTextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
