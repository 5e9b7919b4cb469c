/*
 * Once card scrolling comes to rest, finds the card the snap helper has centred and passes that
 * adapter item to the view model. It reads the fragment's binding, snap helper and card adapter
 * each time scrolling stops.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment

import androidx.recyclerview.widget.RecyclerView

class CardRecyclerScrollListener(
    private val fragment: ItineraryAddPOIMapFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        super.onScrollStateChanged(
            recyclerView,
            newState
        )

        // Dragging and settling states are skipped, so the view model hears only about the card
        // that ends up centred.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }

        val layoutManager = fragment.mBinding.cardRecyclerView.layoutManager

        val snapView = fragment.snapHelper
            .findSnapView(layoutManager)
            ?: return

        // With no layout manager this falls back to NO_POSITION (-1), so the negative check below
        // covers that case too.
        val position = layoutManager
            ?.getPosition(snapView)
            ?: RecyclerView.NO_POSITION

        if (position < 0) {
            return
        }

        fragment.viewModel.onCardCenterChange(
            fragment
                .cardInfoAdapter
                .items[position]
        )
    }
}
