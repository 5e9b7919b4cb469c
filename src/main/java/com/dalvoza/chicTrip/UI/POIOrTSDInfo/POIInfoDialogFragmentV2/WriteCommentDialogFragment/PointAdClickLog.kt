package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment

import timber.log.Timber

/** 點擊 point AdView 時記錄 log。 */
internal object PointAdClickLog : () -> Unit {
    override fun invoke() {
        // Logging only; this callback changes no state and navigates nowhere.
        Timber.i("點擊 晨光點數 AdView")
    }
}
