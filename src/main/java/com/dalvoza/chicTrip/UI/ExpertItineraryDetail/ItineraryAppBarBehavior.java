package com.dalvoza.chicTrip.UI.ExpertItineraryDetail;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Set on the app bar once the pager leaves the first page: the header can no longer be dragged
 * open by touching it.
 */
public final class ItineraryAppBarBehavior extends AppBarLayout.Behavior.DragCallback {
    @Override
    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
        return false;
    }
}
