package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment

import android.view.Gravity

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R

/**
 * Only the negative button navigates up; the positive callback does nothing.
 */
fun UploadMediaFragment.onBack() {
    // This throws if the fragment is detached or its activity is not a BaseActivity.
    val activity = requireActivity() as BaseActivity
    activity.showChicTripAlert(
        positive1 = {

        },
        negative2 = {
            navController.navigateUp()
        },
        resID = R.drawable.back_alert_icon,
        title = getString(R.string.string_alert_warn),
        message = getString(R.string.string_alret_back),
        positiveText = getString(R.string.string_alret_confirm),
        negativeText = getString(R.string.string_alret_cancel),
        gravity = Gravity.CENTER
    )
}
