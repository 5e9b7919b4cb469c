/*
 * handleAppActionClick writes a JSON action to BranchIoAppLinkService's shared preferences on IO,
 * reads it back, clears it, then hands it to receiveAppLink with the login state. setDayList
 * replaces tsdBuffer's contents and passes the list to the adapter from a coroutine.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.BranchIoAppLinkService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

// 'Load to Branch 連結'
internal suspend fun ItineraryDetailDayFragment.handleAppActionClick(appActionJsonObject: JSONObject) {
    // Throws if the fragment is detached or its activity is not a MainActivity.
    val activity = requireActivity() as MainActivity
    val service = BranchIoAppLinkService(activity)

    // Only the write runs on IO, and the later steps resume on the caller's dispatcher.
    withContext(Dispatchers.IO) {
        service.saveActionToSharedPreferences(appActionJsonObject)
    }

    val action = service.getSharedPreferencesAction()
    service.clearSharedPreferencesAction()

    service.receiveAppLink(action, viewModel.checkIsLogin())
}

// 'TSD 列表設定'
private fun ItineraryDetailDayFragment.setDayList(dayList: List<ItineraryInfoTsdDataModel>) {
    // Clearing before adding makes the buffer match dayList exactly, and an empty list leaves it
    // empty.
    tsdBuffer.clear()
    tsdBuffer.addAll(dayList)

    // lifecycleScope uses the main dispatcher by default, so the adapter runs on the main thread.
    lifecycleScope.launch {
        tsdAdapter.onItemsChanged(dayList)
    }
}
