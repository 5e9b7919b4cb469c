/*
 * Updates ExploreAreaDialogFragment's layout after an animation ends; start, cancel and repeat do
 * nothing. On end it derives one flag from the overview count and the popularity list, applies it
 * to both the divider and the filter button of the search filter bar, then adjusts the header
 * offset unless the search header should be shown.
 */
package com.dalvoza.chicTrip.UI.ExploreArea;

import android.animation.Animator;

public final class ExploreAreaAnimationListener implements Animator.AnimatorListener {
    public final ExploreAreaDialogFragment fragment;

    public ExploreAreaAnimationListener(ExploreAreaDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ExploreAreaDialogFragment fragment = this.fragment;
        boolean isDividerVisible = false;
        // Example: a count of 0 with 3 popular items gives true; any nonzero count gives false.
        if (((Number) fragment.getViewModel().getOverviewCountFlow().getValue()).intValue() == 0) {
            if (fragment.getPopularityItinerariesAdapterProperty().getItemCount() > 0) {
                isDividerVisible = true;
            }
        }
        fragment.getBinding().searchFilterBarView.setBottomDividerVisibleState$chicTrip(isDividerVisible);

        fragment.getBinding().searchFilterBarView.setFilterButtonVisibleState$chicTrip(isDividerVisible);

        if (!ExploreAreaHelper.shouldShowSearchHeader(fragment)) {
            ExploreAreaHelper.updateHeaderOffset(fragment);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
