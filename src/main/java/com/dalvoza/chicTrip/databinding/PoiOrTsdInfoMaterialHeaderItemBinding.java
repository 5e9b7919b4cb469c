package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import viewbinding.DialogViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds two card views of one header item. getRoot returns rootCard, so secondaryCard never serves
 * as the root.
 */
public final class PoiOrTsdInfoMaterialHeaderItemBinding implements DialogViewBinding {

    @NonNull
    public final MaterialCardView rootCard;

    @NonNull
    public final MaterialCardView secondaryCard;

    /**
     * Both arguments are MaterialCardView, so swapping them still compiles; rootCard must come
     * first.
     */
    public PoiOrTsdInfoMaterialHeaderItemBinding(MaterialCardView rootCard, MaterialCardView secondaryCard) {
        this.rootCard = rootCard;
        this.secondaryCard = secondaryCard;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootCard;
    }
}
