/*
 * Relays each frame of a ValueAnimator to the emoji reactions bar, choosing the fade-out or
 * fade-in update handler by the fixed selector.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.EmojiReactionsBarView;

import android.animation.ValueAnimator;

public final class EmojiReactionsAnimatorListener implements ValueAnimator.AnimatorUpdateListener
{
    // Chooses which update handler is called
    public final int selector;

    public final EmojiReactionsBarView view;

    public EmojiReactionsAnimatorListener(EmojiReactionsBarView view, int selector)
    {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator)
    {
        // Only 0 means fade out and every other value means fade in, so one listener instance
        // serves a single direction for its whole life.
        switch (selector) {
            case 0:
                EmojiReactionsBarView.onFadeOutUpdate(view, animator);
                break;

            default:
                EmojiReactionsBarView.onFadeInUpdate(view, animator);
                break;
        }
    }
}
