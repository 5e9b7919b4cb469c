/*
 * Gives two ways to ask whether the fragment is still attached to its activity. Both ignore their
 * argument and return isAdded.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail.DataModel.CollectListDetailOverviewObject

internal suspend fun OthersCollectListDetailFragment.isFragmentAdded(overviewObject: CollectListDetailOverviewObject): Boolean = isAdded

class IsFragmentAddedCheck(private val fragment: OthersCollectListDetailFragment) : suspend (SheetViewStateEnum) -> Boolean {
    /**
     * Works as a suspend predicate over sheet states, but the state passed in never changes the
     * answer.
     */
    override suspend fun invoke(sheetViewState: SheetViewStateEnum): Boolean {
        return fragment.isAdded
    }
}
