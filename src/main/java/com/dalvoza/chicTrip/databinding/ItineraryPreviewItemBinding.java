package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a preview row with a ConstraintLayout root, seven text views and three lists, all
 * final and set once.
 */
public final class ItineraryPreviewItemBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public final RecyclerView listView;

    public final MaterialTextView timeText;

    public final MaterialTextView priceText;

    public final RecyclerView photoList;

    public final MaterialTextView durationText;

    public final MaterialTextView noteText;

    public final RecyclerView tagList;

    public final MaterialTextView dateText;

    public final MaterialTextView countText;

    /**
     * Ten of the eleven child arguments share one of two types: seven MaterialTextViews and three
     * RecyclerViews. Passing two of the same type in swapped order still compiles but puts text or
     * items in the wrong place.
     */
    public ItineraryPreviewItemBinding(ConstraintLayout rootView,
                                       MaterialTextView titleText,
                                       MaterialTextView subtitleText,
                                       RecyclerView listView,
                                       MaterialTextView timeText,
                                       MaterialTextView priceText,
                                       RecyclerView photoList,
                                       MaterialTextView durationText,
                                       MaterialTextView noteText,
                                       RecyclerView tagList,
                                       MaterialTextView dateText,
                                       MaterialTextView countText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.listView = listView;
        this.timeText = timeText;
        this.priceText = priceText;
        this.photoList = photoList;
        this.durationText = durationText;
        this.noteText = noteText;
        this.tagList = tagList;
        this.dateText = dateText;
        this.countText = countText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
