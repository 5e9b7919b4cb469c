package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.DialogViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class AlleRenListViewBinding implements DialogViewBinding {

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final RecyclerView dayList;

    public AlleRenListViewBinding(@NonNull MaterialCardView materialCardView, @NonNull RecyclerView recyclerView) {
        this.cardView = materialCardView;
        this.dayList = recyclerView;
    }

    /**
     * The root is the MaterialCardView, not the dayList RecyclerView.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.cardView;
    }
}
