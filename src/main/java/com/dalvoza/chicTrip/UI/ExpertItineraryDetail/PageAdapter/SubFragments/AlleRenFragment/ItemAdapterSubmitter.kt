/*
 * Hands a new row list to the first ItineraryItemAdapter found among the concat adapter's
 * children. If the concat adapter holds no such adapter, the list is dropped without error. Any
 * other adapters in the concat adapter are left unchanged.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment

import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.TSDListObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment.Adapter.ItemAdapter.ItineraryItemAdapter

class ItemAdapterSubmitter(
    private val fragment: ExpertAlleRenFragment
) : suspend (List<TSDListObject>) -> Unit {

    override suspend fun invoke(list: List<TSDListObject>) {
        val itemAdapter = fragment.mConcatAdapter.adapters
            .filterIsInstance<ItineraryItemAdapter>()
            .firstOrNull()

        itemAdapter?.submitList(list)
    }
}
