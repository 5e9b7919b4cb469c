/*
 * Builds a travel book from the current itinerary and opens it. It shows a wait dialog, measures
 * the top area, and starts a TransferSmallBookBuilder task. The task's callback always hides the
 * wait dialog. On success it also opens TravelBookDialogFragment with the returned timestamp under
 * "mTravelBookTimestamp".
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment
import com.dalvoza.chicTrip.UtilService.TransferSmallBookBuilder.TransferSmallBookBuilder

class EntryTransferSmallBookLambda(
    private val fragment: ItineraryDetailFragment
) : () -> Unit {
    override operator fun invoke() {

        fragment.showWaitDialog()

        // The height is the gap in pixels between the bottoms of topAreaLayout and headerLayout.
        // For example, bottoms of 600 and 150 give 450. Both views must already be laid out, or
        // the bottoms read 0.
        val topAreaHeight: Int = fragment.binding.topAreaLayout.bottom - fragment.binding.headerLayout.bottom
        TransferSmallBookBuilder(
            context = fragment.requireContext()
        ) { isSuccess, dateLong ->

            fragment.dismissWaitDialog()

            // On failure the wait dialog is still dismissed, but no book screen opens.
            if (isSuccess) fragment.requireActivity().let {
                (it as BaseActivity).showDialogFragment(
                    fragment = TravelBookDialogFragment()
                        .apply { arguments = bundleOf("mTravelBookTimestamp" to dateLong) },
                    FragmentTransaction.TRANSIT_FRAGMENT_MATCH_ACTIVITY_OPEN
                )
            }

        }.transferSmallBookTask(
            itineraryId = fragment.itineraryId,
            topAreaHeight = topAreaHeight
        )
    }
}
