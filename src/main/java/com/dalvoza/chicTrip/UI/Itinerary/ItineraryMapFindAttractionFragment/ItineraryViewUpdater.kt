/*
 * Runs one view change on the fragment's binding, chosen by type. Type 0 slides the info card over
 * 175 ms and either rounds its two top corners or posts a follow-up runnable. Type 1 shows or
 * hides imageView, and any other type shows or hides categoryBar.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import android.transition.Slide
import android.transition.TransitionManager
import android.view.View
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils

class ItineraryViewUpdater(
    private val fragment: ItineraryMapFindAttractionFragment,
    private val visible: Boolean,
    private val type: Int) :
    Runnable {

    override fun run() {
        when (type) {
            0 -> {
                // beginDelayedTransition has to be called before the card changes so that the
                // change is animated.
                TransitionManager.beginDelayedTransition(fragment.binding.infoCard, Slide().apply {
                    setDuration(175L)
                    addTarget(fragment.binding.infoCard)
                })

                if (visible) {
                    fragment.binding.infoCard.shapeAppearanceModel =
                        AdPopupWindowUtils.setCardCornerRadii(fragment.binding.infoCard,
                            52f,
                            52f,
                            0f,
                            0f)
                } else {
                    // When hiding, the card is not changed here. Instead,
                    // ItineraryMapFindAttractionRunnable with type 2 is posted to the card's
                    // queue.
                    fragment.binding.infoCard.post(
                        ItineraryMapFindAttractionRunnable(fragment,
                            2
                        ))
                }
            }
            1 -> fragment.binding.imageView.visibility =
                if (visible) View.VISIBLE else View.GONE
            else -> fragment.binding.categoryBar.visibility =
                if (visible) View.VISIBLE else View.GONE
        }
    }
}
