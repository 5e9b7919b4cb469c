/*
 * Copies an attraction list's new likeCount and top2Emoji onto its card in attractionItemsFlow and
 * in overviewItemsFlow, matching cards by playlistId. For each list, the code takes a mutable
 * copy, updates the matching item and replaces it with a deep clone. It then assigns a fresh
 * ArrayList, so the StateFlow gets a new value to emit. A list with no matching id is left
 * untouched.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.AttractionListObject
import com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.DataModel.ExpertCollectListDetailOverviewObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import kotlinx.coroutines.launch

/**
 * 依據概覽資料更新景點清單資料
 * @param collectListId 景點清單 id
 * @param overviewData 景點清單概覽資料
 */
internal fun ExploreAreaDialogFragment.updateAttractionListDataByOverviewData(collectListId: String, overviewData: ExpertCollectListDetailOverviewObject) {
    lifecycleScope.launch {
        // 更新景點清單卡片狀況
        val exploreAttractionItems = viewModel.attractionItemsFlow.value.toMutableList()
        // The safe cast turns any item that is not an AttractionListObject into null, so it never
        // matches. If no item matches, the index is -1 and this list is skipped.
        val attractionItemIndex = exploreAttractionItems.indexOfFirst { (it as? AttractionListObject)?.playlistId == collectListId }
        if (attractionItemIndex != -1) {
            // apply changes the instance that the current flow value still holds, so the old list
            // already shows the new counts. The clone below gives the new list a separate
            // instance.
            var updatedItem = (exploreAttractionItems[attractionItemIndex] as AttractionListObject).apply {
                this.likeCount = overviewData.likeCount
                this.top2Emoji = overviewData.top2Emoji
            }

            // 使用 FunctionService 進行深拷貝，失敗時沿用原項目
            val copiedItem = FunctionService.deepClone(exploreAttractionItems[attractionItemIndex] as Parcelable) as AttractionListObject?
            if (copiedItem != null) {
                updatedItem = copiedItem
            }
            exploreAttractionItems[attractionItemIndex] = updatedItem

            viewModel.attractionItemsFlow.value = ArrayList(exploreAttractionItems)
        }

        // 更新個人化景點清單卡片狀況
        val personalAttractionItems = viewModel.overviewItemsFlow.value.toMutableList()
        val personalAttractionItemsIndex = personalAttractionItems.indexOfFirst { (it as? AttractionListObject)?.playlistId == collectListId }
        if (personalAttractionItemsIndex != -1) {
            var updatedItem = (personalAttractionItems[personalAttractionItemsIndex] as AttractionListObject).apply {
                this.likeCount = overviewData.likeCount
                this.top2Emoji = overviewData.top2Emoji
            }

            // 使用 FunctionService 進行深拷貝，失敗時沿用原項目
            val copiedItem = FunctionService.deepClone(personalAttractionItems[personalAttractionItemsIndex] as Parcelable) as AttractionListObject?
            if (copiedItem != null) {
                updatedItem = copiedItem
            }
            personalAttractionItems[personalAttractionItemsIndex] = updatedItem

            viewModel.overviewItemsFlow.value = ArrayList(personalAttractionItems)
        }
    }
}
