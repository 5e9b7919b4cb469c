package com.dalvoza.chicTrip.UI.Main.HomeFragment

import androidx.core.os.bundleOf

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItinerarySettingDialogFragment
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.Home.HomeFragmentGABuilder

class LiveItineraryOpenAction(
    private val fragment: HomeFragment
) {
    private fun performAction(){
        // Users who are not logged in get the login flow only; no dialog and no analytics.
        if (!fragment.mViewModel.checkIsLogin()){
            (fragment.requireActivity() as BaseActivity).loginAction()
            return
        }
        // Shows the dialog only when the fragment is added or still has an activity.
        if(fragment.isAdded || fragment.activity!=null){
            (fragment.requireActivity() as BaseActivity).showDialogFragment(
                targetDialog = ItinerarySettingDialogFragment().apply {
                    // The dialog's selection is handled by BuildItineraryAction for this fragment.
                    onSelectedListener = BuildItineraryAction(fragment)
                    arguments = bundleOf(
                        "mItineraryId" to ""
                    )
                },
                showWhat = 4097
            )
        }

        // Logged whenever itinerary state exists, even if the dialog was not shown.
        fragment.mViewModel.itineraryFlow.value?.let {
            com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.Home.HomeFragmentGABuilder().onHomeCTABtn(it.liveState.description)
        }
    }
    operator fun invoke() = performAction()
}
