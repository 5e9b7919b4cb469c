package com.dalvoza.chicTrip.UI.MyShareAndCollaboration.ShareTravelFragment

/**
 * Run when the rating dialog opened after a share is destroyed; it turns the member rating
 * display back off, so the rating is asked once.
 */
class ShareTravelRateCallback(private val fragment: ShareTravelFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.shareTravelData.isShowMemberRating = false
    }
}
