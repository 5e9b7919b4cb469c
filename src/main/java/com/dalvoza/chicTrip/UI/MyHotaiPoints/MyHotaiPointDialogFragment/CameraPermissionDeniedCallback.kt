package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDialogFragment

/**
 * Run by the QR scan screen after a coupon was redeemed (camera permission denied): the points
 * shown in the dialog are fetched again.
 */
class CameraPermissionDeniedCallback(private val dialogFragment: MyHotaiPointDialogFragment) : () -> Unit {
    override fun invoke() {
        dialogFragment.viewModel.callMyHotaiPointApi()
    }
}
