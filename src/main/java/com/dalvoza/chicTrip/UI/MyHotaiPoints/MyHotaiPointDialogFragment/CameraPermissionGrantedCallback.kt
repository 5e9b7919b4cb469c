package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDialogFragment

/**
 * Run by the QR scan screen after a coupon was redeemed (camera permission granted): the points
 * shown in the dialog are fetched again.
 */
class CameraPermissionGrantedCallback(private val dialogFragment: MyHotaiPointDialogFragment) : () -> Unit {
    override fun invoke() {
        dialogFragment.viewModel.callMyHotaiPointApi()
    }
}
