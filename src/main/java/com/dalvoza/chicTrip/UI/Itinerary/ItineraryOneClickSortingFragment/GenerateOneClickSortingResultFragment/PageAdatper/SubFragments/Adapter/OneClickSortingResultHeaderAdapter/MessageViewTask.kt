/*
 * Runnable run as an animation end action on the header's message view: action 0 removes the view
 * from the constraint layout, and any other value makes it visible. Each runs under a delayed
 * transition on the root view.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments.Adapter.OneClickSortingResultHeaderAdapter

import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup

class MessageViewTask(private val holder: OneClickSortingResultHeaderViewHolder,private val action: Int) :
    Runnable {
    private val messageView = holder.messageView
    override fun run() {
        when (action) {
            0 -> {
                TransitionManager.beginDelayedTransition(holder.itemView.rootView as ViewGroup)
                holder.binding.constraintLayout.removeView(messageView)
                // Clears the field only if no newer message has replaced the captured one.
                if (holder.messageView === messageView) holder.messageView = null
            }
            else -> {
                TransitionManager.beginDelayedTransition(holder.itemView.rootView as ViewGroup)
                holder.messageView?.visibility = View.VISIBLE
            }
        }
    }
}
