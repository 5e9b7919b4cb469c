/*
 * Moves the map to whichever card snapHelper has centred once the card list stops scrolling. It
 * reads mapCardAdapter.items, so it follows whatever updateCardRecyclerView last loaded.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.AddItineraryMapPOIDialogFragment

import androidx.recyclerview.widget.RecyclerView

class ItineraryMapScrollListener(
    private val fragment: AddItineraryMapPOIDialogFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // 只在滾動停止時處理
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = fragment.binding.cardRecyclerView.layoutManager
            val centerView = fragment.snapHelper.findSnapView(layoutManager) ?: return

            // A null layout manager gives NO_POSITION, which is negative, so no update happens.
            val pos = layoutManager?.getPosition(centerView) ?: RecyclerView.NO_POSITION
            if (pos >= 0) {
                val currentItem = fragment.mapCardAdapter?.items?.get(pos)
                currentItem?.let {
                    with(fragment) { updateCurrentPlaceOnMap(it) }
                }
            }
        }
    }
}
