package com.dalvoza.chicTrip.UI.Explorelnspiration

import com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.DataModel.ExpertCollectListDetailOverviewObject

/**
 * Keeps collectListId from construction and forwards it, possibly null, with every overview it
 * receives to the fragment.
 */
internal class ExpertCollectListDetailOverviewHandler(
    private val fragment: ExploreInspirationFragment,
    private val collectListId: String?
) : (ExpertCollectListDetailOverviewObject) -> Unit {

    override fun invoke(overviewData: ExpertCollectListDetailOverviewObject) {
        fragment.updateAttractionListDataByOverviewData(
            collectListId = collectListId,
            overviewData = overviewData
        )
    }
}
