package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment;

import android.view.View;

import z4.i0_2;

public final class AutoCompleteSearchFragmentKt {
    /**
     * Shows or hides the indicator; GONE is used rather than INVISIBLE, so a hidden indicator
     * takes no layout space.
     */
    public static final void setIndicatorVisible(AutoCompleteSearchFragment fragment, boolean isVisible) {
        i0_2.a(fragment.getBinding().indicatorLayout, null);
        fragment.getBinding().indicatorLayout.setVisibility(isVisible? View.VISIBLE : View.GONE);
    }


}
