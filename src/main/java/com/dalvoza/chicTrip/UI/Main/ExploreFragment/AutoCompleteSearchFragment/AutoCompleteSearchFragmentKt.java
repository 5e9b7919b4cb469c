/*
 * Shows or hides the fragment's search result list with an animated layout change.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment;

import android.view.View;

import androidx.transition.TransitionManager;

public final class AutoCompleteSearchFragmentKt {
    public static final void setIndicatorVisible(AutoCompleteSearchFragment fragment, boolean isVisible) {
        // The delayed transition must start before the visibility change so the framework can
        // animate it; with GONE the list also gives up its layout space.
        TransitionManager.beginDelayedTransition(fragment.getMBinding().searchResultRecyclerView, null);
        fragment.getMBinding().searchResultRecyclerView.setVisibility(isVisible? View.VISIBLE : View.GONE);
    }


}
