package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.DialogViewBinding;

/**
 * Exposes the root and one inner ConstraintLayout, both final. getRoot returns the outer one.
 */
public final class LiveItineraryViewBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout contentLayout;

    public LiveItineraryViewBinding(ConstraintLayout rootView,
                                    ConstraintLayout contentLayout,
                                    RecyclerView recyclerView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
