/*
 * Map camera animation callback that marks the others-detail view model as initialized when the
 * animation either finishes or is cancelled, so neither ending leaves the flag unset.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail;

import com.google.android.gms.maps.GoogleMap;

public final class CameraAnimationCallback implements GoogleMap.CancelableCallback {
    public final OthersCollectListDetailFragment fragment;

    public CameraAnimationCallback(final OthersCollectListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        fragment.getViewModel().setInitialized(true);
    }

    @Override
    public void onFinish() {
        fragment.getViewModel().setInitialized(true);
    }
}
