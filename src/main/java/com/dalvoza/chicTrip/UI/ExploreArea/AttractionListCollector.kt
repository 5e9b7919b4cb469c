/*
 * Suspend consumer that pushes each attraction list into the strategies item view, together with
 * the view model's current overview-loading flag.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.AttractionListObject

internal class AttractionListCollector(
    private val fragment: ExploreAreaDialogFragment
) : suspend (List<AttractionListObject>?) -> Unit {
    override suspend fun invoke(list: List<AttractionListObject>?) {
        // A null list is passed on as an empty list, so the view always gets a non-null list.
        fragment.mBinding.strategiesItineraryItemView.setAttractionItems(
            list.orEmpty(),
            fragment.viewModel.isOverviewLoading.value
        )
    }
}
