package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.DialogViewBinding;

/**
 * The root is itself a RecyclerView. rootView and photoList are separate fields of that type, each
 * set once.
 */
public final class MediaListItemBinding implements DialogViewBinding {
    public final RecyclerView rootView;

    public final RecyclerView photoList;

    public MediaListItemBinding(RecyclerView rootView,
                                RecyclerView photoList) {
        this.rootView = rootView;
        this.photoList = photoList;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
