/*
 * Works like ToolsBarOpenProfileAction: it takes expertMemberId from the overview in overviewFlow,
 * empty when missing, and opens that member's profile.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ExpertItineraryObject

class ToolsBarOpenProfileAlternateAction(private val fragment: ExpertItineraryDetailFragment) : () -> Unit {

    override fun invoke() {
        val expertId1 =
            (fragment.viewModel.overviewFlow.value as ExpertItineraryObject).overview?.expertMemberId
                ?: ""
        fragment.openOtherMemberProFile(expertId1)
    }
}
