package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment.ItineraryDestinationsDialogFragment

/**
 * Opens the destination chooser on a copy of the current list. A confirmed pick replaces the whole
 * list.
 */
internal class OpenDestinationsAction(
    private val fragment: ItinerarySettingDialogFragment
) : () -> Unit {
    override fun invoke() {

        (fragment.requireActivity() as BaseActivity).closeKeyboardToolsBarView()

        // 顯示目的地的dialog
        (fragment.requireActivity() as BaseActivity).run {
            val callback = ItineraryDestinationsDialogFragment().apply {
                onDestinationSelectedCallback = { destinations ->
                    fragment.viewModel.formState.destinationListSubject.onNext(
                        destinations.toList()
                    )
                }
                pendingDestinations = fragment.viewModel.formState.destinationList.toMutableList()
                // Re-enables the keyboard tools bar when the dialog goes away. requireActivity
                // throws IllegalStateException once the fragment is detached, and that exception
                // is caught here.
                onDestroyCallback = {
                    try {
                        val activity = fragment.requireActivity()
                        if (activity is BaseActivity) {
                            activity.isDisableShowCloseKeyboardToolsBar = false
                        }
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
            }
            showDialogFragment(callback, 4100)
        }
    }
}
