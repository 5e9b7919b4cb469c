/*
 * Returns an action that turns an itinerary into a travel book and, on success, opens its editing
 * dialog with the returned timestamp.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment
import com.dalvoza.chicTrip.UtilService.TransferSmallBookBuilder.TransferSmallBookBuilder

/**
 * bottomPadding is the gap between the two layouts' bottoms, so a content bottom of 1800 and an
 * anchor bottom of 1500 pass 300 to transferSmallBookTask.
 */
fun HomeFragment.entryTransferSmallBook(itineraryId: String): () -> Unit = {
    val bottomPadding = binding.contentLayout.bottom - binding.anchorLayout.bottom
    TransferSmallBookBuilder(requireContext() ) { isSuccess, travelBookTimestamp ->
        dismissWaitDialog()
        // The wait dialog is dismissed before the result is checked, so a failure closes it and
        // opens nothing.
        if (!isSuccess) {
            return@TransferSmallBookBuilder
        }
        //進入【建立小書編輯】頁
        (requireActivity() as BaseActivity).showDialogFragment(
            TravelBookDialogFragment().apply {
                arguments = bundleOf(
                    "mTravelBookTimestamp" to travelBookTimestamp
                )
            }, 4100
        )
    }.transferSmallBookTask(itineraryId, bottomPadding)
}
