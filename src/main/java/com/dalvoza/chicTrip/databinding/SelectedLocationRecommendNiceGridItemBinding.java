package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.RecommendFragment.Adapter.NiceGridAdapter.ViewGroup.AreaNiceGridView;

/**
 * Holds the grid item's root and its AreaNiceGridView. getRoot returns rootLayout, and both
 * references are final and set only by the constructor.
 */
public final class SelectedLocationRecommendNiceGridItemBinding implements DialogViewBinding {

    @NonNull
    public final AreaNiceGridView gridView;

    @NonNull
    public final ConstraintLayout rootLayout;

    public SelectedLocationRecommendNiceGridItemBinding(ConstraintLayout rootLayout, AreaNiceGridView gridView) {
        this.rootLayout = rootLayout;
        this.gridView = gridView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
