/*
 * Callback for a map camera move. When the move finishes, it starts a search-location step for the
 * stored position with the fragment; a canceled move does nothing.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ExploreCameraCallback implements GoogleMap.CancelableCallback {
    public final ExploreFragment fragment;
    public final LatLng location;

    public ExploreCameraCallback(ExploreFragment exploreFragment, LatLng latLng) {
        this.fragment = exploreFragment;
        this.location = latLng;
    }

    @Override
    public final void onFinish() {
        // The work runs on the IO dispatcher inside the fragment's lifecycle scope, so it is
        // cancelled when that lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new SearchLocationFinishAction(this.fragment, this.location).run(continuation));
    }

    @Override
    public final void onCancel() {
    }
}
