/*
 * Opens the reduce-day option sheet when its tab is tapped, or sends a logged-out user to login.
 * Only days whose page type is DAY_VIEW are counted. That count and the focused day are passed to
 * ItineraryReduceDayOptionFragment as arguments. The sheet's pending action is a
 * ClickReduceDayActionLambda built over the same filtered list.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryReduceDayOptionFragment.ItineraryReduceDayOptionFragment
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.getDayList
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.getFocusedDay
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.MyTravelPageEnum

class ReduceDayTabClickAction(private val fragment: ItineraryDetailFragment) :
    (() -> Unit) {
    override fun invoke() {
        if (fragment.viewModel.checkIsLogin() == false) {
            val baseActivity =
                fragment.requireActivity() as BaseActivity
            baseActivity.loginAction()
            return
        }

        // Other page types are left out, so three day pages plus one other page gives a total of
        // 3.
        val dayList = fragment.viewModel.itineraryDataService.getDayList()
            .filter { it.pageType == MyTravelPageEnum.DAY_VIEW.toString() }
        clickReduceDayAction(dayList)
    }

    private fun clickReduceDayAction(dayList: List<ItineraryInfoDayDataModel>) {
        val finalOptionAction = ClickReduceDayActionLambda(dayList.toMutableList(), fragment)
        val dayCount = dayList.size
        val currentDayIndex =
            fragment.viewModel.itineraryDataService.getFocusedDay()

        // Set before show so that the sheet has its arguments and action when it is created.
        val optionFragmentSetting: ItineraryReduceDayOptionFragment.() -> Unit = {
            pendingAction = finalOptionAction
            arguments = bundleOf(
                "mTotalDay" to dayCount,
                "mCurrentDayIndex" to currentDayIndex
            )
        }
        // The class name is used as the tag in the fragment's child manager.
        ItineraryReduceDayOptionFragment().apply(optionFragmentSetting).show(
            fragment.childFragmentManager,
            ItineraryReduceDayOptionFragment::class.java.name
        )
    }
}
