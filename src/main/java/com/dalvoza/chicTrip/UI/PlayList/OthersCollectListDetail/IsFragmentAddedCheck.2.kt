package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum

/**
 * Ignores the sheet state and reports only whether the fragment is still attached.
 */
class IsFragmentAddedCheck(private val fragment: OthersCollectListDetailFragment) : suspend (SheetViewStateEnum) -> Boolean {
    override suspend fun invoke(sheetViewState: SheetViewStateEnum): Boolean {
        return fragment.isAdded
    }
}
