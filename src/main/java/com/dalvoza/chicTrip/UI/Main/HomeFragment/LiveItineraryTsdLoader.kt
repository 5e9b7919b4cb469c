/*
 * Loads the selected day's stop list on the IO dispatcher and shows it in a bottom sheet, where
 * choosing a stop sends that choice to the server. The fragment fills the list in place, and the
 * list is then handed to the sheet as an argument. The selection callback reads the view model's
 * selected item again at the moment it fires.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.dalvoza.chicTrip.UI.Main.HomeFragment.TodayItinerarySheetFragment.DataModel.DayTSDData
import com.dalvoza.chicTrip.UI.Main.HomeFragment.TodayItinerarySheetFragment.TodayItinerarySheetFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryState.ItineraryStateEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveItineraryTsdLoader(val fragment: HomeFragment): ()->Unit {

    override fun invoke() {
        fragment.lifecycleScope.launch {
            val tsdAry = arrayListOf<DayTSDData>()
            withContext(Dispatchers.IO) {
                try {
                    fragment.loadDayTsdList(tsdAry)
                } catch (e: Exception) {
                    // A failed load is only printed, and the sheet still opens with whatever
                    // entries were added before the error, possibly none.
                    e.printStackTrace()
                }
            }
            // 使用 bottom sheet 顯示 tsd list
            val fr = TodayItinerarySheetFragment()
            fr.itemSelectedCallback = { tsd ->
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    val vm = fragment.viewModel
                    val api = AppClientManager.create(ApiRepositories::class.java) as ApiRepositories
                    val scheduleId = vm.selectedItem.value?.getItinerary()?.id ?: ""
                    // If there is a selected item but no state yet, the NEW state's value is sent;
                    // if there is no selected item, an empty string is sent.
                    val state = vm.selectedItem.value?.let { it.itineraryState.value ?: ItineraryStateEnum.NEW }?.state ?: ""
                    val innerDay = vm.selectedItem.value?.getDayList()?._dayNumber?.value ?: 0

                    val apiCall = api.putUpdateSelectTSDAPI(tsd.tsdId, scheduleId, state, innerDay)
                    ApiService().httpResponseData(apiCall, ApiMessageListener(vm, 7))
                }

            }
            // Suspends until the fragment is at least started, so the sheet is not shown while it
            // is stopped.
            fragment.whenStarted {
                fr.arguments = bundleOf("mTSDList" to tsdAry)
                fr.show(fragment.childFragmentManager, TodayItinerarySheetFragment::class.java.name)
            }
        }
    }
}
