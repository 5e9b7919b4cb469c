/*
 * Applies a new day order chosen in the tab layout. A logged-out user is sent to the login flow,
 * and the tabs are reset from the stored day list so the unsaved order is discarded. A logged-in
 * user has the selected day remembered and a wait dialog shown before updateDaySortAction runs on
 * an IO coroutine.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class ApplyDaySortAction(private val fragment: ItineraryMapFindAttractionFragment) : (List<Int>) -> Unit {

    override fun invoke(daySortList: List<Int>) {
        if (!fragment.viewModel.checkIsLogin()) {
            val baseActivity = fragment.requireActivity() as BaseActivity
            baseActivity.loginAction()
            // Put the stored day order back into the tab layout
            with(ItineraryDataServiceExtension) {
                fragment.viewModel.itineraryDataService.getDayList().toMutableList().also { itineraryInfoDayDataModelList ->
                    fragment.binding.dayTabLayout.setDayList(itineraryInfoDayDataModelList)
                }
            }
        } else {
            fragment.binding.dayTabLayout.let {
                // Falls back to 0 when no tab is selected.
                fragment.selectedDayIndex = it.getSelectedDay()?.day ?: 0
                // The wait dialog is shown on the calling thread before the background work
                // starts.
                fragment.showWaitDialog()
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    // A mutable copy is passed, so the caller's list is not the one handed on.
                    fragment.updateDaySortAction(daySortList.toMutableList())
                }
            }
        }
    }
}
