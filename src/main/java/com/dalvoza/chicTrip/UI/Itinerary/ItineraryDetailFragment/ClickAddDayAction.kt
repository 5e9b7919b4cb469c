/*
 * Handles the tap that appends one day to the end of the itinerary. ClickAddDayAction is the
 * callable handed to the UI. It sends logged-out users to login and refuses when 60 day pages
 * already exist. Otherwise it launches clickAddDayAction, which builds the add-day request and
 * passes it to the view model.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostTravelScheduleAddOneDayToTheEndRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.getUpdateTime
import kotlinx.coroutines.launch
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.getDayList
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.MyTravelPageEnum
import kotlinx.coroutines.Dispatchers

/**
 * @Description
 * 點在最後面加一天
 */
internal fun ItineraryDetailFragment.clickAddDayAction() {
    lifecycleScope.launch {
        val request =PostTravelScheduleAddOneDayToTheEndRequest(
            travelScheduleId = itineraryId,
            updateTime = viewModel.itineraryDataService.getUpdateTime()
        )
        viewModel.postTravelScheduleAddOneDayToTheEndAPI(request)
    }
}

class ClickAddDayAction(private val fragment: ItineraryDetailFragment) :
    (() -> Unit) {
    override fun invoke() {
        // Only a false result triggers login, and the hosting activity must be a BaseActivity or
        // the cast throws.
        if (fragment.viewModel.checkIsLogin() == false) {
            val baseActivity = fragment.requireActivity() as BaseActivity
            baseActivity.loginAction()
            return
        }

        // Only DAY_VIEW pages are counted, so other page types in the day list do not count toward
        // the limit.
        val dayCount = fragment.viewModel.itineraryDataService.getDayList().filter {
            it.pageType == MyTravelPageEnum.DAY_VIEW.toString()
        }.size
        // The check is an exact match at 60: with 59 day pages the add proceeds, while with 60 a
        // snackbar shows and nothing is sent.
        if (dayCount == 60) {
            val errorMessage = fragment.requireContext().getString(R.string.day_over_sixty)
            fragment.showMessageSnackBar(R.drawable.ic_itinerary_fail, errorMessage)
            return
        }

        fragment.lifecycleScope.launch(Dispatchers.IO) {
            fragment.clickAddDayAction()
        }
    }
}
