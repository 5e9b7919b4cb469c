/*
 * Callback that stores in the DAO that the one-click sorting cover promo was shown.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

internal class OneKeySortPromoAction(
    private val fragment: ItineraryDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.mOneTimeEventsDao.updateIsShowOneClickSortingCoverScreenPromo(true)
    }
}
