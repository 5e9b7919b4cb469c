/*
 * Runs a POI's advertisement app action through the Branch app link service. The action JSON is
 * saved to shared preferences off the main thread, then read back, cleared and passed to
 * receiveAppLink with the login state.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.BranchIoAppLinkService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import poi.PoiItem

class OpenAdAction(
    private val fragment: MapToFindAttractionsFragment,
    private val poi: PoiItem
) {

    suspend operator fun invoke() {
        // Throws ClassCastException if the host activity is not MainActivity.
        val looseMainActivity = this.fragment.requireActivity() as MainActivity
        val branchIoAppLinkService = BranchIoAppLinkService(looseMainActivity)
        withContext(Dispatchers.IO) {
            OpenAdSaveAction(service = branchIoAppLinkService, poi = this@OpenAdAction.poi).invoke()
        }
        val savedAppActionJsonObj = branchIoAppLinkService.getSharedPreferencesAction()
        // Clearing after the read means a saved action is handled once.
        branchIoAppLinkService.clearSharedPreferencesAction()
        // With no view model, the login flag defaults to true.
        branchIoAppLinkService.receiveAppLink(savedAppActionJsonObj, this.fragment.travelDetailViewModel?.checkIsLogin() ?: true)
    }
}
