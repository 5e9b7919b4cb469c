package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.DialogViewBinding;

/**
 * The root itself is a RecyclerView; rootView and pageList are separate arguments of the same
 * type.
 */
public final class IxvoZaPageFragmentBinding implements DialogViewBinding {
    @NonNull
    public final RecyclerView rootView;
    @NonNull
    public final RecyclerView pageList;

    public IxvoZaPageFragmentBinding(@NonNull RecyclerView rootView,
        @NonNull RecyclerView pageList) {
        this.rootView = rootView;
        this.pageList = pageList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
