/*
 * Reacts to a favorite change given as a poiId paired with a flag. It finds that poi's position in
 * the list held in eventFlow and asks the first ItineraryItemAdapter inside the concat adapter to
 * rebind that row.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment

import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment.Adapter.ItemAdapter.ItineraryItemAdapter

class FavoriteChangeNotifier(
    private val fragment: ExpertAlleRenFragment
) : suspend (Pair<String, Boolean>) -> Unit {

    override suspend fun invoke(updatedInfo: Pair<String, Boolean>) {
        val itemPoiId = updatedInfo.first
        val latestList = fragment.eventFlow.value
        // The index comes from eventFlow's list, so it matches the adapter position only while the
        // adapter shows that same list. If a poiId repeats, only its first row is refreshed.
        val index = latestList.indexOfFirst { it.poiId == itemPoiId }
        if (index == -1) return

        val itemAdapter = fragment.mConcatAdapter.adapters
            .filterIsInstance<ItineraryItemAdapter>()
            .firstOrNull()

        itemAdapter?.notifyItemChanged(index)
    }
}
