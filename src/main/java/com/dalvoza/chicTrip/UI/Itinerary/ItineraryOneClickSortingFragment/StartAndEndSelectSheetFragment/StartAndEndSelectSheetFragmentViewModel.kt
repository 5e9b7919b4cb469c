package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.StartAndEndSelectSheetFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.DataModel.OneClickSortingTSDListModel

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * SheetClickListener hands selectedItem.value to onSelectListener when the sheet is confirmed.
 */
class StartAndEndSelectSheetFragmentViewModel : BaseViewModel() {
    // 當前使用者選取
    val selectedItem =
        MutableStateFlow<MutableList<OneClickSortingTSDListModel>>(mutableListOf())
}
