/*
 * Handles a tap on the home screen's live itinerary action. It logs an analytics event for the
 * selected item's live state, then checks whether that itinerary is already saved as a travel
 * book. If a saved copy exists, an alert offers two callbacks: one opens that travel book in a
 * dialog, the other loads the itinerary detail anyway. Otherwise the detail is loaded straight
 * away.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.Home.HomeFragmentGABuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LiveItineraryClickHandler(val fragment: HomeFragment): ()->Unit {

    override fun invoke() {
        fragment.viewModel.selectedItem.value?.let{ HomeFragmentGABuilder().onHomeCTABtn(it.getLiveState().description) }

        // 判斷行程是否已經有在收藏？
        val scheduleId = fragment.viewModel.selectedItem.value?.getItinerary()?.id ?: ""
        val tsp = fragment.viewModel.selectedItem.value?.getItinerary()?.updateTime
        // Without an id or an update time nothing more happens, though the analytics event above
        // has already been sent.
        if(scheduleId.isEmpty() || tsp == null){ return }
        // If several travel books share this schedule id, findLast picks the one nearest the end
        // of the list.
        val hasCollect = fragment.viewModel.travelBookDao.travelBooks.toMutableList().findLast{ it.travelScheduleId == scheduleId }
        hasCollect?.let{ travelBook ->
            (fragment.requireActivity() as BaseActivity).showChicTripAlert(
                {
                    val timestamp = travelBook.timeStamp
                    val mIntent = TravelBookDialogFragment().apply { arguments = bundleOf("mTravelBookTimestamp" to timestamp) }
                    (fragment.requireActivity() as BaseActivity).showDialogFragment(mIntent, 4100)
                },
                {
                    fragment.showWaitDialog()
                    fragment.lifecycleScope.launch(Dispatchers.IO) { fragment.viewModel.loadItineraryDetail() }
                },
                R.drawable.collect_icon,
                fragment.getString(R.string.chic_trip_alert_title_collect_datas),
                "",
                fragment.getString(R.string.chic_trip_alert_alert),
                fragment.getString(R.string.chic_trip_alert_collect_datas_alert)
            )
        } ?: run {
            fragment.showWaitDialog()
            fragment.lifecycleScope.launch(Dispatchers.IO) { fragment.viewModel.loadItineraryDetail() }
        }
    }
}
