/*
 * Supplies the two ViewPager2 pages for one itinerary. Position 0 builds a ShareTravelFragment and
 * any other position builds a CollaborationTravelFragment. Both get the adapter's itinerary id
 * under the "mTravelId" argument. The callback passed in goes only to the collaboration page,
 * which holds it as quitCallback.
 */
package com.dalvoza.chicTrip.UI.MyShareAndCollaboration

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.CollaborationTravelFragment
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.ShareTravelFragment.ShareTravelFragment

class MyShareAndCollaborationPageAdapter(
    fragmentManager: FragmentManager, lifecycle: Lifecycle,
    private val travelId: String, private val callback: (Any) -> Unit
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        with(travelId) {
            return when (position) {
                // ShareTravelFragment has a travelId of its own (read from these arguments), so the adapter's is named
                0 -> { ShareTravelFragment().apply { arguments = bundleOf("mTravelId" to this@MyShareAndCollaborationPageAdapter.travelId) } }

                else -> {
                    CollaborationTravelFragment().apply {
                        quitCallback = callback
                        arguments = bundleOf("mTravelId" to travelId)
                    }
                }
            }
        }
    }

    /**
     * Fixed at two pages, so positions are 0 and 1, and the else branch in createFragment serves
     * only position 1.
     */
    override fun getItemCount(): Int {
        return 2
    }
}
