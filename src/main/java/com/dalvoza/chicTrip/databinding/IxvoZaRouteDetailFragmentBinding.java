package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Route detail screen: map container, two lists, two floating buttons, and header and bottom areas
 * under one ConstraintLayout root.
 */
public final class IxvoZaRouteDetailFragmentBinding implements DialogViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FloatingActionButton firstFab;
    @NonNull
    public final MaterialCardView infoCard;
    @NonNull
    public final RecyclerView lineList;
    @NonNull
    public final RecyclerView stopList;
    @NonNull
    public final FloatingActionButton secondFab;
    @NonNull
    public final ConstraintLayout bottomLayout;
    /**
     * A FragmentContainerView: it hosts a fragment whose views are not part of this binding.
     */
    @NonNull
    public final FragmentContainerView mapContainer;
    @NonNull
    public final ShapeableImageView headerImage;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final MaterialButton actionButton;

    /**
     * Several arguments share a type, such as the two FABs and the two lists, so keep the
     * positional order exact.
     */
    public IxvoZaRouteDetailFragmentBinding(@NonNull ConstraintLayout rootView,
        @NonNull FloatingActionButton firstFab, @NonNull MaterialCardView infoCard,
        @NonNull RecyclerView lineList, @NonNull RecyclerView stopList,
        @NonNull FloatingActionButton secondFab, @NonNull ConstraintLayout bottomLayout,
        @NonNull FragmentContainerView mapContainer, @NonNull ShapeableImageView headerImage,
        @NonNull ConstraintLayout headerLayout, @NonNull MaterialButton actionButton) {
        this.rootView = rootView;
        this.firstFab = firstFab;
        this.infoCard = infoCard;
        this.lineList = lineList;
        this.stopList = stopList;
        this.secondFab = secondFab;
        this.bottomLayout = bottomLayout;
        this.mapContainer = mapContainer;
        this.headerImage = headerImage;
        this.headerLayout = headerLayout;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
