package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIShareDialogFragment

/**
 * Invoking this clears the view model's isSharing flag.
 */
internal class ResetShareStateAction(
    private val fragment: POIShareDialogFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.shareInfo.isSharing = false
    }
}
