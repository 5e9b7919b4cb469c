package com.dalvoza.chicTrip.UI.Explorelnspiration

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.DataModel.ExpertCollectListDetailOverviewObject
import kotlinx.coroutines.launch

/**
 * Keeps collectListId from construction and forwards it with every overview it receives to the
 * fragment; a null id matches no item, so nothing is forwarded then.
 */
internal class ExpertCollectListDetailOverviewHandler(
    private val fragment: ExploreInspirationFragment,
    private val collectListId: String?
) : (ExpertCollectListDetailOverviewObject) -> Unit {

    override fun invoke(overviewData: ExpertCollectListDetailOverviewObject) {
        val collectListId = collectListId ?: return
        fragment.lifecycleScope.launch {
            fragment.updateAttractionListDataByOverviewData(
                collectListId = collectListId,
                overviewData = overviewData
            )
        }
    }
}
