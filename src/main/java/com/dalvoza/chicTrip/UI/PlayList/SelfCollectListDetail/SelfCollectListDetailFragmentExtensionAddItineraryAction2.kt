/*
 * Callback that shows a cross-icon snackbar with the itinerary_insufficient_permissions message.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import com.dalvoza.chicTrip.R

internal class SelfCollectListDetailFragmentExtensionAddItineraryAction2(
    private val fragment: SelfCollectListDetailFragment
) : () -> Unit {
    override fun invoke() {
        // requireContext throws when the fragment is detached, so invoke this only while the
        // fragment is attached.
        val message: String = fragment.requireContext().getString(R.string.itinerary_insufficient_permissions)
        fragment.showMessageSnackBar(R.drawable.img_cross, message)
    }
}
