package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import binding.DialogViewBinding;

/**
 * The root is itself a FragmentContainerView, so getRoot returns that container rather than a
 * wrapping layout.
 */
public final class MapFragmentBinding implements DialogViewBinding {
    public final FragmentContainerView rootView;

    public final FragmentContainerView mapContainer;

    public MapFragmentBinding(FragmentContainerView rootView,
                              FragmentContainerView mapContainer) {
        this.rootView = rootView;
        this.mapContainer = mapContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
