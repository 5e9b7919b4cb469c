package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum

/**
 * Runs once the page is laid out (code 0): the sheet starts half open over the map and the map is
 * padded to it; any other code only pads the map.
 */
class SheetClickListener(
    private val fragment: CollectListDetailDialogFragment,
    private val code: Int
) : Runnable {
    override fun run() {
        if (code == 0) fragment.moveSheetTo(SheetViewStateEnum.HALF_VIEW)
        else fragment.updateMapPadding()
    }
}
