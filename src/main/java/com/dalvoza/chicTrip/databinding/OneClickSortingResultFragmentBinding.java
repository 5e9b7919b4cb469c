package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.DialogViewBinding;

/**
 * The root is itself a RecyclerView; primaryList is a second RecyclerView field, and getRoot
 * returns rootView.
 */
public final class OneClickSortingResultFragmentBinding implements DialogViewBinding {
    public final RecyclerView primaryList;
    public final RecyclerView rootView;

    public OneClickSortingResultFragmentBinding(RecyclerView rootView, RecyclerView primaryList) {
        this.rootView = rootView;
        this.primaryList = primaryList;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
