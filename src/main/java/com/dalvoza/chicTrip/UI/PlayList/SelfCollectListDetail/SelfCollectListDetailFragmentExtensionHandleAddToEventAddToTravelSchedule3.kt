/*
 * Callback that clears the selected state, then shows a cross-icon snackbar with the
 * itinerary_insufficient_permissions message.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import com.dalvoza.chicTrip.R

internal class SelfCollectListDetailFragmentExtensionHandleAddToEventAddToTravelSchedule3(
    private val fragment: SelfCollectListDetailFragment
) : () -> Unit {
    override fun invoke() {
        // The reset comes first, so the selection is cleared even if requireContext throws on a
        // detached fragment.
        fragment.viewModel.resetSelectedState()
        fragment.run {
            fragment.showMessageSnackBar(
                R.drawable.img_cross,
                this.requireContext().getString(R.string.itinerary_insufficient_permissions)
            )
        }
    }
}
