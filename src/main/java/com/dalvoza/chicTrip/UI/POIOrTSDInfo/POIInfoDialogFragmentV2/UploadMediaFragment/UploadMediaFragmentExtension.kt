/*
 * Asks for confirmation before leaving the upload page by showing a centered alert through the
 * host activity. Leaving happens only from the negative listener, which dismisses this dialog
 * fragment.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment

import android.view.Gravity

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R

/**
 * Only the negative button leaves the page; the positive callback does nothing.
 */
fun UploadMediaFragment.onBack() {
    // Throws if the fragment is detached or its activity is not a BaseActivity.
    val activity = requireActivity() as BaseActivity
    activity.showChicTripAlert(
        mActionNegListener = {
            dismissDialogFragment()
        },
        mActionPosListener = {

        },
        icon = R.drawable.back_alert_icon,
        title = getString(R.string.string_alert_warn),
        message = getString(R.string.string_alret_back),
        confirmText = getString(R.string.string_alret_confirm),
        gravity = Gravity.CENTER
    )
}
