package com.dalvoza.chicTrip.UtilService.FunctionService;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarAnimatorUpdateAdapter implements ValueAnimator.AnimatorUpdateListener {

    public final int modeId;
    public final AppBarLayout.Behavior behavior;
    public final AppBarLayout layout;

    public AppBarAnimatorUpdateAdapter(AppBarLayout.Behavior behavior, AppBarLayout layout, int modeId) {
        this.modeId = modeId;
        this.behavior = behavior;
        this.layout = layout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Runs on every animation frame; modeId 0 applies the collapse update, any other value the
        // expand update, both with the behavior and layout fixed at construction.
        // Both are UIFunctionHelper's inline addUpdateListener lambdas (collapse and expand
        // AppBarLayoutWithAnimator), written out here: they move the bar by the animated offset.
        // The two blocks are the same, so modeId does not change what a frame does.
        int offset = (Integer) valueAnimator.getAnimatedValue();
        if (behavior != null) {
            behavior.setTopAndBottomOffset(offset);
        }
        layout.requestLayout();
    }
}
