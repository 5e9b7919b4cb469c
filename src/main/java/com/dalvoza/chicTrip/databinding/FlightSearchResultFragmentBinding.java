package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.DialogViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FlightSearchResultFragmentBinding implements DialogViewBinding {
    public final MaterialTextView dateText;
    public final View divider;
    public final ShapeableImageView image;
    public final ConstraintLayout listContainer;
    public final RecyclerView recyclerView;
    public final MaterialTextView resultCountText;
    public final ConstraintLayout rootView;
    public final View separator;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    public final ToolsBarViewBinding toolbar;

    /**
     * Positional order differs from field order. After the root come the date, title and subtitle
     * texts, image, divider, list container and list, then resultCountText, separator and toolbar.
     * Of the two plain Views, divider comes first and separator second.
     */
    public FlightSearchResultFragmentBinding(ConstraintLayout constraintLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, ShapeableImageView shapeableImageView, View view, ConstraintLayout constraintLayout2, RecyclerView recyclerView, MaterialTextView materialTextView4, View view2, ToolsBarViewBinding toolsBarViewBinding) {
        this.rootView = constraintLayout;
        this.dateText = materialTextView;
        this.titleText = materialTextView2;
        this.subtitleText = materialTextView3;
        this.image = shapeableImageView;
        this.divider = view;
        this.listContainer = constraintLayout2;
        this.recyclerView = recyclerView;
        this.resultCountText = materialTextView4;
        this.separator = view2;
        this.toolbar = toolsBarViewBinding;
    }

    @Override // binding.DialogViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
