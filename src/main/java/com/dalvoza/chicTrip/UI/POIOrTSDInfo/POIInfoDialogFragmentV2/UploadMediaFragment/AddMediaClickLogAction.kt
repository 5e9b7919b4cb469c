/*
 * Zero-argument callable whose only effect is one fixed info-level log through Timber.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment

import timber.log.Timber

internal object AddMediaClickLogAction : () -> Unit {
    override fun invoke() {
        Timber.i("點擊新增媒體")
    }
}
