/*
 * Opens the expert itinerary detail screen as a dialog fragment on the host BaseActivity. The
 * schedule id goes in the fragment's arguments under the "mItineraryId" key. An empty id returns
 * at once, so nothing is shown.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ExpertItineraryDetailFragment

class EntryExpertItineraryDetailLambda(
    private val expertTourTravelScheduleId: String,
    private val fragment: ItineraryDetailFragment
) : () -> Unit {
    override operator fun invoke() {
        if (expertTourTravelScheduleId.isEmpty()) return

        fragment.requireActivity().let { mActivity ->

            (mActivity as BaseActivity).showDialogFragment(
                fragment = ExpertItineraryDetailFragment()
                    .apply { arguments = bundleOf("mItineraryId" to expertTourTravelScheduleId) },
                FragmentTransaction.TRANSIT_FRAGMENT_MATCH_ACTIVITY_OPEN
            )
        }
    }
}
