/*
 * Animator listener that sets the alpha of a fragment's fadingView once an animation ends. The
 * type given at construction says which fragment class the view belongs to.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment;

import android.animation.Animator;

import androidx.fragment.app.Fragment;

import com.dalvoza.chicTrip.UI.Main.ExploreFragment.ExploreFragment;

/**
 * Sets a fragment view's transparency when the animation ends.
 */
public final class FragmentAnimatorListener implements Animator.AnimatorListener {

    /**
     * 0 means an ItineraryMapFindAttractionFragment, and any other value means an ExploreFragment.
     */
    public final int type;
    public final Fragment fragment;
    /**
     * Applied once at the end instead of on each frame.
     */
    public final float alpha;

    /**
     * Nothing happens at start, so the view keeps its current alpha until the animation ends.
     */
    @Override
    public void onAnimationStart(Animator animator) {
    }

    /**
     * Android also calls this after a cancel, so the final alpha is applied even when the
     * animation is cut short.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        switch (type) {
            // The fragment is cast to ItineraryMapFindAttractionFragment, so a type of 0 with any
            // other fragment class throws ClassCastException.
            case 0:
                ((ItineraryMapFindAttractionFragment)fragment).getBinding().fadingView.setAlpha(alpha);
                break;
            // Any non-zero type casts to ExploreFragment, which fails the same way if the fragment
            // is not one.
            default:
                ((ExploreFragment)fragment).getBinding().fadingView.setAlpha(alpha);
                break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    /**
     * The type must match the class of the fragment passed in, or onAnimationEnd will fail its
     * cast.
     */
    public FragmentAnimatorListener(Fragment fragment, float alpha, int type) {
        this.type = type;
        this.fragment = fragment;
        this.alpha = alpha;
    }
}
