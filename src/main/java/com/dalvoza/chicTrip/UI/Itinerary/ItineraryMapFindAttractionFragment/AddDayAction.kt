/*
 * Handles a request to add a day. A logged-out user is sent to the activity's login flow.
 * Otherwise the day-view entries are counted, and either a limit notice is shown or the add runs
 * in a background coroutine.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.MyTravelPageEnum
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class AddDayAction(private val fragment: ItineraryMapFindAttractionFragment) : () -> Unit {

    override fun invoke() {
        if (!fragment.viewModel.checkIsLogin()) {
            val baseActivity = fragment.requireActivity() as BaseActivity
            baseActivity.loginAction()
        } else {
            with(ItineraryDataServiceExtension) {
                // Only entries whose pageType equals the string form of DAY_VIEW count as days, so
                // other page types in the list never count toward the cap.
                fragment.viewModel.itineraryDataService.getDayList().filter { it.pageType.equals(MyTravelPageEnum.DAY_VIEW.toString()) }.also {
                    // At 60 days no more days can be added; show a notice instead
                    if (it.count() == 60) {
                        val msg = fragment.requireContext().getString(R.string.notice39)
                        fragment.showMessageSnackBar(R.drawable.ic_snack_bar_error, msg)
                    } else {
                        // The add runs on Dispatchers.IO inside the fragment's lifecycleScope, so
                        // it is cancelled with that scope, and clickAddDayAction receives the
                        // fragment itself.
                        fragment.lifecycleScope.launch(Dispatchers.IO) { clickAddDayAction(fragment) }
                    }
                }
            }
        }
    }
}
