package com.dalvoza.chicTrip.UI.Main.HomeFragment.TodayItinerarySheetFragment;

import android.view.View;

import ma.a_2;

public final class TodayItineraryPageListener extends a_2 {
    public final TodayItinerarySheetFragment fragment;
    public final int position;

    public TodayItineraryPageListener(TodayItinerarySheetFragment todayItinerarySheetFragment, int position) {
        this.fragment = todayItinerarySheetFragment;
        this.position = position;
    }

    @Override
    public final void b(View view) {
    }

    @Override
    public final void c(View view, int sheetState) {
        TodayItinerarySheetFragment fragment = this.fragment;
        String tag = fragment.tag;
        fragment.onSheetStateChanged(view, sheetState, this.position);
    }
}
