package com.dalvoza.chicTrip.UI.Main.ExploreFragment;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import kotlinx.coroutines.j0_2;
import kotlinx.coroutines.u0_2;

public final class ExploreCameraCallback implements GoogleMap.CancelableCallback {
    public final ExploreFragment fragment;
    public final LatLng location;

    public ExploreCameraCallback(ExploreFragment exploreFragment, LatLng latLng) {
        this.fragment = exploreFragment;
        this.location = latLng;
    }

    @Override
    public final void onFinish() {
        // Runs the follow-up work in the fragment's lifecycle scope, so it is cancelled when that
        // lifecycle is destroyed.
        j0_2.q(LifecycleOwnerKt.getLifecycleScope(this.fragment), u0_2.b, null, new ExploreFragment$onSearchLocationEvent$1$1$onFinish$1(this.fragment, this.location, null), 2);
    }

    @Override
    public final void onCancel() {
    }
}
