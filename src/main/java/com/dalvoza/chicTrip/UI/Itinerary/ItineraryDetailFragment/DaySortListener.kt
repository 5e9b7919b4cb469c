/*
 * Handles a reordered day list from the day tabs. A logged-out user is sent to login and the tabs
 * are rebuilt from the stored days. Otherwise the selected day is saved, a wait dialog is shown
 * and the fragment's update runs on the IO dispatcher.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.getDayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DaySortListener(private val fragment: ItineraryDetailFragment) :
    (List<Int>) -> Unit {
    override fun invoke(daySortList: List<Int>) {
        if (fragment.viewModel.checkIsLogin() == false) {
            val baseActivity = fragment.requireActivity() as BaseActivity
            baseActivity.loginAction()
            val dayList = fragment.viewModel.itineraryDataService.getDayList()
            // Resetting from the data service drops the unsaved new order from the tabs.
            fragment.binding.dayTabLayoutView.setDayList(dayList.toMutableList())
            return
        }

        val selectedDay = fragment.binding.dayTabLayoutView.getSelectedDay()
        // Falls back to 0 when no tab is selected.
        fragment.dayPosition = selectedDay?.day ?: 0

        fragment.showWaitDialog()

        fragment.lifecycleScope.launch(Dispatchers.IO) {
            fragment.updateDaySortAction(daySortList)
        }
    }
}
