package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.StartAndEndSelectSheetFragment

import android.view.View

internal class SheetClickListener(
    val fragment: StartAndEndSelectSheetFragment,
    val mode: Int,
) : View.OnClickListener {

    /**
     * Mode 0 only closes the sheet. Any other mode reports the current selection first, or skips
     * reporting when onSelectListener is null, then closes.
     */
    override fun onClick(v: View) {
        when (mode) {
            0 -> fragment.slideDownAnimate(view = fragment.binding.root)
            else -> {
                // 取出輸入或選取點位 ==> 結束
                fragment.onSelectListener?.invoke(fragment.sortingModel.copy(tsdList = fragment.viewModel.selectedItem.value))
                fragment.slideDownAnimate(view = fragment.binding.root)
            }
        }
    }
}
