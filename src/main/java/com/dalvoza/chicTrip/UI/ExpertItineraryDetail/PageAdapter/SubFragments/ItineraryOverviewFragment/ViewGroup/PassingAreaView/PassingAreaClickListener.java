/*
 * Click listener whose behavior is picked by the mode given at construction; mode 0 and every
 * other mode both return without changing any state.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ViewGroup.PassingAreaView;

import android.view.View;

public final class PassingAreaClickListener implements View.OnClickListener {
    public final int mode;

    public PassingAreaClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Only reads the view's static value; the click has no other effect
                int i = ExpertItineraryOverviewPassingAreaView.DEFAULT_VALUE;
                return;
            // Any mode besides 0 ignores the click entirely.
            default:
                return;
        }
    }

    private final void handleClick(View view) {
    }
}
