/*
 * Opens the reduce-day dialog for a logged-in user, and sends a logged-out user to the login flow.
 * The dialog receives the number of day-view entries and the focused day. ClickReduceDayAction
 * gets the same filtered list as its pending action, so a choice is resolved against the list
 * counted here.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryReduceDayOptionFragment.ItineraryReduceDayOptionFragment
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.MyTravelPageEnum

class ReduceDayAction(private val fragment: ItineraryMapFindAttractionFragment) : () -> Unit {

    override fun invoke() {
        if (!fragment.viewModel.checkIsLogin()) {
            val baseActivity = fragment.requireActivity() as BaseActivity
            baseActivity.loginAction()
        } else {
            with(ItineraryDataServiceExtension) {
                // Non-day-view pages are filtered out before counting; for example, three day
                // views and one other page give mTotalDay 3.
                val dayDataModelList = fragment.viewModel.itineraryDataService.getDayList().filter { it.pageType.equals(MyTravelPageEnum.DAY_VIEW.toString()) }
                val totalDay = dayDataModelList.count()
                val currentDayIndex = with(ItineraryDataServiceExtension) { fragment.viewModel.itineraryDataService.getFocusedDay() }
                val onSelectDayListener = ClickReduceDayAction(dayDataModelList, fragment)
                ItineraryReduceDayOptionFragment().apply {
                    pendingAction = onSelectDayListener
                    arguments = bundleOf(
                        "mTotalDay" to totalDay,
                        "mCurrentDayIndex" to currentDayIndex
                    )
                }.show(fragment.childFragmentManager, ItineraryReduceDayOptionFragment::class.java.name)
            }
        }
    }
}
