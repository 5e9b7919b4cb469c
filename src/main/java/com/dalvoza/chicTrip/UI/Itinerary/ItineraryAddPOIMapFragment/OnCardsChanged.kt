/*
 * Refills the card strip from a new card list and centres it on one card. A step on the IO
 * dispatcher first removes the first card whose sequence is 0. The adapter is then refilled, and
 * the view model and recycler are pointed at the last arrival card or, failing that, the last
 * departure card. The work runs in the fragment's lifecycle scope.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment

import androidx.lifecycle.lifecycleScope

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.DataModel.ItineraryTsdAddWhereModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private fun ItineraryAddPOIMapFragment.onCardsChanged(
    cardData: MutableList<ItineraryTsdAddWhereModel>
) {
    lifecycleScope.launch {

        // This changes the caller's list itself and removes only one card. For example, sequences
        // [0, 0, 1] become [0, 1].
        withContext(Dispatchers.IO) {

            if (cardData.isEmpty()) {
                return@withContext
            }

            val firstIndex = cardData
                .indexOfFirst { it.sequence == 0 }

            if (firstIndex == -1) {
                return@withContext
            }

            cardData.removeAt(firstIndex)
        }

        val adapter = cardInfoAdapter

        val oldCount = adapter.items.size

        adapter.items.clear()
        adapter.notifyItemRangeRemoved(0, oldCount)

        adapter.items.addAll(cardData)
        adapter.notifyDataSetChanged()

        val arrivalItem = cardData
            .lastOrNull {
                it.arrivalFlag
            }

        val departureItem = cardData
            .lastOrNull {
                it.departureFlag
            }

        when {
            // When both kinds of card exist, the arrival card wins. With neither, nothing is
            // centred.
            arrivalItem != null -> {

                // arrivalItem is the last arrival-flagged card, so this search finds its own index
                // and never returns -1.
                val targetIndex = cardData
                    .indexOfLast {
                        it.id == arrivalItem.id &&
                            it.arrivalFlag
                    }

                viewModel.onCardCenterChange(
                    cardData[targetIndex]
                )

                mBinding.cardRecyclerView.smoothScrollToPosition(
                    targetIndex
                )
            }

            departureItem != null -> {

                // This is the same lookup for the last departure-flagged card.
                val targetIndex = cardData
                    .indexOfLast {
                        it.id == departureItem.id &&
                            it.departureFlag
                    }

                viewModel.onCardCenterChange(
                    cardData[targetIndex]
                )

                mBinding.cardRecyclerView.smoothScrollToPosition(
                    targetIndex
                )
            }
        }
    }

    // Yields null when the list is empty
    cardData.firstOrNull()
}
