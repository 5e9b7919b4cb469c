/*
 * Holds the views of an item whose root is a MaterialCardView: six text views, an add button, a
 * nested image card and two plain views, divider and selectedOverlay. It has no inflate or bind,
 * so callers construct it directly, and getRoot returns the outer card.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import viewbinding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItineraryAddValriNixItmeBinding implements DialogViewBinding {

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialButton addButton;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final View divider;

    @NonNull
    public final MaterialTextView ratingText;

    @NonNull
    public final MaterialTextView priceText;

    @NonNull
    public final View selectedOverlay;

    @NonNull
    public final MaterialTextView distanceText;

    @NonNull
    public final MaterialCardView imageCard;

    @NonNull
    public final MaterialTextView tagText;

    /**
     * Arguments are positional and assigned in declaration order. Six text views, two cards and
     * two plain views share types, so a swapped pair compiles and lands in the wrong field.
     */
    public ItineraryAddValriNixItmeBinding(@NonNull MaterialCardView materialCardView, @NonNull MaterialTextView materialTextView, @NonNull MaterialButton materialButton, @NonNull MaterialTextView materialTextView2, @NonNull View view, @NonNull MaterialTextView materialTextView3, @NonNull MaterialTextView materialTextView4, @NonNull View view2, @NonNull MaterialTextView materialTextView5, @NonNull MaterialCardView materialCardView2, @NonNull MaterialTextView materialTextView6) {
        this.cardView = materialCardView;
        this.titleText = materialTextView;
        this.addButton = materialButton;
        this.subtitleText = materialTextView2;
        this.divider = view;
        this.ratingText = materialTextView3;
        this.priceText = materialTextView4;
        this.selectedOverlay = view2;
        this.distanceText = materialTextView5;
        this.imageCard = materialCardView2;
        this.tagText = materialTextView6;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The outer card is the first constructor argument; imageCard is a different card passed
        // later.
        return this.cardView;
    }
}
