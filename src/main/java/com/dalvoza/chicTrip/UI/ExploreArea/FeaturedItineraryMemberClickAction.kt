/*
 * Forwards a tapped member id to the fragment, which opens that member's profile.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

internal class FeaturedItineraryMemberClickAction(
    private val fragment: ExploreAreaDialogFragment
) : (String) -> Unit {
    override fun invoke(memberId: String) {
        fragment.openOtherMemberProFile(memberId)
    }
}
