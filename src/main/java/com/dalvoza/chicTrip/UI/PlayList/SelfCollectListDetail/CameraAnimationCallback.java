/*
 * Map camera animation callback that sets the self-detail view model's loading flag to true on
 * both finish and cancel, so every ending of the animation sets it.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail;

import com.google.android.gms.maps.GoogleMap;

public final class CameraAnimationCallback implements GoogleMap.CancelableCallback {
    public final SelfCollectListDetailFragment fragment;

    public CameraAnimationCallback(final SelfCollectListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        fragment.getViewModel().setLoading(true);
    }

    @Override
    public void onFinish() {
        fragment.getViewModel().setLoading(true);
    }
}
