/*
 * Writes the like count and top-two emoji from an overview into the matching curated list in the
 * view model's collectResults, then assigns a new list to the flow; if no entry has that
 * playlistId, nothing changes.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.AttractionListObject
import com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.DataModel.ExpertCollectListDetailOverviewObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

//依概览数据更新对应策展项目的按赞数与表情
suspend fun ExploreInspirationFragment.updateAttractionListDataByOverviewData(collectListId: String, overviewData: ExpertCollectListDetailOverviewObject){
    val overviewList = viewModel.collectResults.value.toMutableList()

    val index = overviewList.indexOfFirst { (it as AttractionListObject).playlistId == collectListId }
    if(index != -1){
        // apply changes the entry in place, so the instance still held by the flow's current list
        // is changed too.
        overviewList[index] = overviewList[index].apply {
            likeCount = overviewData.likeCount
            top2Emoji = overviewData.top2Emoji
        }
        // Puts a separate copy in that slot so the new list does not share the changed instance;
        // if deepClone returns null, the changed original is kept.
        overviewList[index] = FunctionService.deepClone(overviewList[index]) ?: overviewList[index]
        viewModel.collectResults.value = overviewList
    }
}
