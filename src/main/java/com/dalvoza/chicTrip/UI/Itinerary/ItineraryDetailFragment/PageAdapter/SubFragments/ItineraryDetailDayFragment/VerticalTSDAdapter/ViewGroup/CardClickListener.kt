/*
 * Turns taps on a VerticalTSDCardView into actions, according to the action flag it was built
 * with. The cardIndex flag passes the card's current mTSD to onCardClick. Any other flag fades in
 * the card's notice layout.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.VerticalTSDAdapter.ViewGroup

import android.view.View
import android.view.animation.AlphaAnimation

import com.dalvoza.chicTrip.R

/**
 * Click listener for VerticalTSDCardView
 */
class CardClickListener(
    val card: VerticalTSDCardView,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            VerticalTSDCardView.cardIndex -> {
                // Card click - trigger callback
                card.onCardClick?.invoke(card.mTSD)
            }
            else -> {
                // Show the notice layout with a fade-in
                with(card.binding.noticeConstraintLayout) {
                    // Fading in only while the notice is hidden means repeated taps don't restart
                    // the animation. VerticalTSDCardView.setTrafficView hides the notice again on
                    // every bind.
                    if (visibility != View.VISIBLE) {
                        visibility = View.VISIBLE
                        // The fade length comes from an integer resource, read from the card's
                        // context at tap time.
                        val animation = AlphaAnimation(0f, 1f).apply {
                            duration = card.context.resources.getInteger(R.integer.tsd_card_message_appear).toLong()
                            setAnimationListener(CardFadeListener(card, 1))
                        }
                        startAnimation(animation)
                    }
                }
            }
        }
    }
}
