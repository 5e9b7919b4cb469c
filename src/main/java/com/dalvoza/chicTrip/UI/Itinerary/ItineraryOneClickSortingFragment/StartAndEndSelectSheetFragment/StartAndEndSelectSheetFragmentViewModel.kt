package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.StartAndEndSelectSheetFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils

/**
 * SheetClickListener hands selectedItem.value to mOnSelectListener when the sheet is confirmed.
 */
class StartAndEndSelectSheetFragmentViewModel : BaseViewModel() {
    // 當前使用者選取
    val selectedItem =
        AdPopupWindowUtils.createEmptyStateFlow()
}
