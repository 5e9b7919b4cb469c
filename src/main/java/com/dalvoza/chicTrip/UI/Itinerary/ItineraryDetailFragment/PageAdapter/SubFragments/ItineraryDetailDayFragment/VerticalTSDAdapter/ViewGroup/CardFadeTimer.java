/*
 * Countdown that waits 1500 ms and then fades the card's notice layout from fully opaque to
 * transparent, attaching a CardFadeListener with action 0 so the layout is hidden once the fade
 * ends.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.VerticalTSDAdapter.ViewGroup;

import android.os.CountDownTimer;
import android.view.animation.AlphaAnimation;
import com.dalvoza.chicTrip.R;

public final class CardFadeTimer extends CountDownTimer {

    public final VerticalTSDCardView cardView;

    public CardFadeTimer(VerticalTSDCardView cardView) {
        // The 500 ms interval only drives onTick, which is empty, so onFinish fires about 1.5 s
        // after start.
        super(1500, 500);
        this.cardView = cardView;
    }

    @Override
    public final void onTick(long l) {
    }

    @Override
    public final void onFinish() {
        AlphaAnimation reverseAnimation = new AlphaAnimation(1.0f, 0.0f);
        final VerticalTSDCardView cardView = this.cardView;
        // The fade's length comes from the reply_motion_duration_small integer resource.
        reverseAnimation.setDuration(cardView.getContext().getResources().getInteger(R.integer.reply_motion_duration_small));
        reverseAnimation.setAnimationListener(new CardFadeListener(cardView, 0));
        cardView.getBinding().noticeConstraintLayout.startAnimation(reverseAnimation);
    }
}
