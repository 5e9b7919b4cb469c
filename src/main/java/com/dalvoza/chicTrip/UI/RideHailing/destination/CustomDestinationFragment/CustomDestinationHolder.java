package com.dalvoza.chicTrip.UI.RideHailing.destination.CustomDestinationFragment;

import androidx.dynamicanimation.animation.DynamicAnimation;

/**
 *
 *
 * CustomDestinationHolder
 *
 * 自訂目的地頁面持有者
 */
public final class CustomDestinationHolder implements DynamicAnimation.OnAnimationEndListener {

    /**
     * Keeps a reference to the fragment.
     */
    public final CustomDestinationFragment fragment;

    /**
     * Instantiates a new Custom destination holder.
     *
     * @param fragment the fragment
     */
    public CustomDestinationHolder(CustomDestinationFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * When the pin has settled, its title and hint, hidden while the map moves, show again.
     */
    @Override
    public void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
        fragment.getBinding().pinTitleView.setAlpha(1.0f);
        fragment.getBinding().pinHintView.setAlpha(1.0f);
    }
}
