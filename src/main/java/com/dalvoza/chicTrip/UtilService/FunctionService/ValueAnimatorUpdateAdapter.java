package com.dalvoza.chicTrip.UtilService.FunctionService;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class ValueAnimatorUpdateAdapter implements ValueAnimator.AnimatorUpdateListener {

    public final int modeId;
    public final View view;

    public ValueAnimatorUpdateAdapter(View view, int modeId) {
        this.modeId = modeId;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Runs on every animation frame for the same view: 0 uses the expand/collapse update, 1
        // fade-in, any other value fade-out.
        switch (modeId) {
            // The three update blocks are UIFunctionHelper's inline addUpdateListener lambdas
            // (expandOrCollapseAnimateViewHeight, fadeInAnim, fadeOutAnim), written out here.
            case 0: {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = (Integer) valueAnimator.getAnimatedValue();
                // Assigning layoutParams back is what requests a new layout.
                view.setLayoutParams(params);
                return;
            }
            case 1:
                view.setAlpha((Float) valueAnimator.getAnimatedValue());
                return;
            default:
                view.setAlpha((Float) valueAnimator.getAnimatedValue());
                return;
        }
    }
}
