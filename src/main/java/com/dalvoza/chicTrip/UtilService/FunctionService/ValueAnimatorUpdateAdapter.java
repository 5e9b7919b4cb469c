package com.dalvoza.chicTrip.UtilService.FunctionService;

import android.animation.ValueAnimator;
import android.view.View;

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
            case 0:
                UIFunctionHelper.onExpandOrCollapseAnimationUpdate(view, valueAnimator);
                return;
            case 1:
                UIFunctionHelper.onFadeInAnimationUpdate(view, valueAnimator);
                return;
            default:
                UIFunctionHelper.onFadeOutAnimationUpdate(view, valueAnimator);
                return;
        }
    }
}
