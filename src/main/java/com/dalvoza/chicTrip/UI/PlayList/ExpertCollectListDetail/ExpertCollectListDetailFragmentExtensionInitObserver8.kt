/*
 * Reports only whether the fragment is attached; the sheet state is ignored.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum

suspend fun ExpertCollectListDetailFragment.isAddedForState(sheetState: SheetViewStateEnum): Boolean =
    isAdded
