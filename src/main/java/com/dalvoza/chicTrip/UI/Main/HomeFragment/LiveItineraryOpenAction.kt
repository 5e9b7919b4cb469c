/*
 * Handles the live-itinerary open button: a logged-out user is sent to login, otherwise the
 * itinerary setting dialog opens with its selection wired to the fragment's itinerary action, and
 * the selected item's live state is logged.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import androidx.core.os.bundleOf

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItinerarySettingDialogFragment
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.Home.HomeFragmentGABuilder

class LiveItineraryOpenAction(
    private val fragment: HomeFragment
) {
    private fun performAction(){
        // The early return means a logged-out tap neither opens the dialog nor logs to analytics.
        if (!fragment.viewModel.checkIsLogin()){
            (fragment.requireActivity() as BaseActivity).loginAction()
            return
        }
        // With both checks false the dialog is skipped, but the analytics call below still runs.
        if(fragment.isAdded || fragment.activity!=null){
            (fragment.requireActivity() as BaseActivity).showDialogFragment(
                fragment = ItinerarySettingDialogFragment().apply {
                    // The dialog's selection is handled by buildItineraryAction for this fragment.
                    onSelectedListener = fragment.buildItineraryAction()
                    arguments = bundleOf(
                        "mItineraryId" to ""
                    )
                },
                transit = 4097
            )
        }

        fragment.viewModel.selectedItem.value?.let {
            com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.Home.HomeFragmentGABuilder().onHomeCTABtn(it.getLiveState().description)
        }
    }
    operator fun invoke() = performAction()
}
