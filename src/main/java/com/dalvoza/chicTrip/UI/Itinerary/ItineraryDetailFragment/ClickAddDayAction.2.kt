package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.getDayList
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.MyTravelPageEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClickAddDayAction(private val fragment: ItineraryDetailFragment) :
    (() -> Unit) {
    override fun invoke() {
        // Guests are only sent to login, and nothing is added.
        if (fragment.viewModel.checkIsLogin() == false) {
            val baseActivity = fragment.requireActivity() as BaseActivity
            baseActivity.loginAction()
            return
        }

        // Only DAY_VIEW pages count as days. Other page types in the list are ignored.
        val dayCount = fragment.viewModel.itineraryDataService.getDayList().filter {
            it.pageType == MyTravelPageEnum.DAY_VIEW.toString()
        }.size
        // Adding stops at sixty days, with a failure snackbar shown instead of a request.
        if (dayCount == 60) {
            val errorMessage = fragment.requireContext().getString(R.string.day_over_sixty)
            fragment.showMessageSnackBar(R.drawable.ic_itinerary_fail, errorMessage)
            return
        }

        fragment.lifecycleScope.launch(Dispatchers.IO) {
            fragment.viewModel.clickAddDayAction(fragment)
        }
    }
}
