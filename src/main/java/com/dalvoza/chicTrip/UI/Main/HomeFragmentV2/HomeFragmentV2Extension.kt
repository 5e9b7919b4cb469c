/*
 * Suspend extensions on HomeFragmentV2: one sets the sheet to half view after a short pause, the
 * other routes a POI's advertise action through the app-link service.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.BranchIoAppLinkService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import app.explore.model.PoiObject

import org.json.JSONObject

suspend fun HomeFragmentV2.initSheetViewState() {
    // The 500 ms wait runs on the IO dispatcher, and the state is then emitted back on the
    // caller's context.
    withContext(Dispatchers.IO) {
        delay(500)
    }
    viewModel.sheetViewStateSubject.onNext(SheetViewStateEnum.HALF_VIEW)
}

suspend fun HomeFragmentV2.openAdvertiseAction(mapPoi: PoiObject) {
    with(BranchIoAppLinkService(requireActivity() as MainActivity)) {
        withContext(Dispatchers.IO) {
            // appAction is parsed as JSON here, so malformed text throws JSONException out of this
            // call before anything is saved.
            saveActionToSharedPreferences(JSONObject(mapPoi.advertise.appAction))
        }
        val jsonObject = getSharedPreferencesAction()
        // The stored action is read back and then cleared, before receiveAppLink gets it along
        // with the current login state.
        clearSharedPreferencesAction()
        receiveAppLink(jsonObject, viewModel.checkIsLogin())
    }
}
