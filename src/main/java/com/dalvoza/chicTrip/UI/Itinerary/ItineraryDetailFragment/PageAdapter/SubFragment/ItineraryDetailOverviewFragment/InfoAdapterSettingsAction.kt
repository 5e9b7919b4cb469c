/*
 * Opens the itinerary settings dialog for the parent detail fragment's itinerary entity when the
 * user is logged in, and starts login otherwise; a missing parent detail fragment makes the tap a
 * no-op.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragment.ItineraryDetailOverviewFragment

import androidx.fragment.app.FragmentTransaction
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItinerarySettingDialogFragment

// 設定行程基本資訊
internal class InfoAdapterSettingsAction constructor(private val overviewFragment: ItineraryDetailOverviewFragment) :
    Function0<Unit> {

    override fun invoke() {
        overviewFragment.parentDetailFragment?.let {
            when (it.viewModel.checkIsLogin()) {
                // The entity passed is the one the detail fragment holds at tap time.
                true -> (it.requireActivity() as BaseActivity).showDialogFragment(
                    ItinerarySettingDialogFragment.newInstance(it.itineraryEntity),
                    FragmentTransaction.TRANSIT_FRAGMENT_OPEN
                )

                false -> (it.requireActivity() as BaseActivity).loginAction()
            }
        }
    }
}
