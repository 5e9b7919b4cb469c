/*
 * Handles the end of a fade on a card's notice layout, with behavior chosen by action. Action 0
 * hides the layout. Any other action starts a CardFadeTimer, which later fades the layout out with
 * an action-0 listener, so the chain ends with the layout hidden.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.VerticalTSDAdapter.ViewGroup;

import android.view.animation.Animation;

public final class CardFadeListener implements Animation.AnimationListener {

    public final int action;
    public final VerticalTSDCardView cardView;

    public CardFadeListener(VerticalTSDCardView cardView, int action) {
        this.action = action;
        this.cardView = cardView;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        int i = this.action;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (action) {
            case 0: {
                // 8 is View.GONE, so the layout also stops taking space.
                this.cardView.getBinding().noticeConstraintLayout.setVisibility(8);
                return;
            }
            default: {
                CardFadeTimer timer = new CardFadeTimer(this.cardView);
                timer.start();
                return;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        int i = this.action;
    }
}
