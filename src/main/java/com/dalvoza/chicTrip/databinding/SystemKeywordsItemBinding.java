package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.Adapter.SystemKeywordsAdapter.ViewGroup.SystemKeywordsView;

/**
 * Row binding whose content is a SystemKeywordsView; getRoot returns the outer ConstraintLayout,
 * not keywordsView itself.
 */
public final class SystemKeywordsItemBinding implements DialogViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final SystemKeywordsView keywordsView;

    public SystemKeywordsItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull SystemKeywordsView keywordsView) {
        this.rootView = rootView;
        this.keywordsView = keywordsView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
