package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIShareDialogFragment

/**
 * Invoking this clears the view model's isShowMemberRating flag, so the rating is asked once.
 */
internal class ResetShareStateAction(
    private val fragment: POIShareDialogFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.shareInfo.isShowMemberRating = false
    }
}
