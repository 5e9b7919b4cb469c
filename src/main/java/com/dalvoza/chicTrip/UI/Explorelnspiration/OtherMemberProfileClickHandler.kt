/*
 * Click callback that opens another member's profile through the fragment, passing the tapped uid
 * as the member id.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

internal class OtherMemberProfileClickHandler(
    private val inspirationFragment: ExploreInspirationFragment
) : (String) -> Unit {

    override fun invoke(uid: String) {
        inspirationFragment.openOtherMemberProFile(
            memberId = uid
        )
    }
}
