/*
 * Reads expertMemberId from the ExpertItineraryObject in overviewFlow, using an empty string when
 * the overview or id is null, and opens that member's profile.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ExpertItineraryObject

class ToolsBarOpenProfileAction(private val fragment: ExpertItineraryDetailFragment) : () -> Unit {

    override fun invoke() {
        val expertId1 =
            (fragment.viewModel.overviewFlow.value as ExpertItineraryObject).overview?.expertMemberId
                ?: ""
        fragment.openOtherMemberProFile(expertId1)
    }
}
