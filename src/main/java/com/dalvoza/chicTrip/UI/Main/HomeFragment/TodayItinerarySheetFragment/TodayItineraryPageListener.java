/*
 * Bottom sheet callback that forwards each sheet state change to a TodayItinerarySheetFragment,
 * together with the position it was created with.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.TodayItinerarySheetFragment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class TodayItineraryPageListener extends BottomSheetBehavior.BottomSheetCallback {
    public final TodayItinerarySheetFragment fragment;
    public final int position;

    public TodayItineraryPageListener(TodayItinerarySheetFragment todayItinerarySheetFragment, int position) {
        this.fragment = todayItinerarySheetFragment;
        this.position = position;
    }

    /**
     * Slide progress is ignored; only settled state changes reach the fragment.
     */
    @Override
    public final void onSlide(View view, float slideOffset) {
    }

    @Override
    public final void onStateChanged(View view, int sheetState) {
        TodayItinerarySheetFragment fragment = this.fragment;
        // The fixed position is passed along so the fragment can tell which sheet, by position,
        // changed state.
        fragment.onSheetStateChanged(view, sheetState, this.position);
    }
}
