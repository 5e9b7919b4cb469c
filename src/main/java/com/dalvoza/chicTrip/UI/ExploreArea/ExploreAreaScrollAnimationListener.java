/*
 * Applies ExploreAreaDialogFragment's scroll state once an animation ends; the other animator
 * callbacks are empty.
 */
package com.dalvoza.chicTrip.UI.ExploreArea;

import android.animation.Animator;

public final class ExploreAreaScrollAnimationListener implements Animator.AnimatorListener {
    public final ExploreAreaDialogFragment fragment;
    public final int targetAlpha;

    public ExploreAreaScrollAnimationListener(ExploreAreaDialogFragment fragment, int targetAlpha) {
        this.fragment = fragment;
        this.targetAlpha = targetAlpha;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ExploreAreaDialogFragment fragment = this.fragment;
        // While the scroll view has not passed the header, the ratio flow is set to targetAlpha as
        // a float, so a target of 1 becomes 1.0f.
        if (!ExploreAreaHelper.isScrolledPastHeader(fragment, fragment.getBinding().nestedScrollView.getScrollY())) {
            fragment.getViewModel().getScrollRatioFlow().setValue(Float.valueOf((float) targetAlpha));
        }
        // Runs whatever the scroll position, so the button is refreshed even when the ratio is
        // left alone.
        ExploreAreaHelper.updateFilterButtonVisibility(fragment);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
