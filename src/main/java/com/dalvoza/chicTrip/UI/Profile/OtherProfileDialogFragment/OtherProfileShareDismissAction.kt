/*
 * Invoked as a plain function, it clears the member-rating flag in the profile's share link data.
 */
package com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment

class OtherProfileShareDismissAction(private val fragment: OtherProfileDialogFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.shareLinkData.isShowMemberRating = false
    }
}
