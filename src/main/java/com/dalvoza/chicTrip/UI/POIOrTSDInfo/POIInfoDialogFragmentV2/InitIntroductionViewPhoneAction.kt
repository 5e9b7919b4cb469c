/*
 * Logs the Phone detail event, then asks the phone-call permission manager for CALL_PHONE. Each
 * step is skipped when its object is null.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import android.Manifest
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2.POIInfoIntroductionTypeEnum

internal class InitIntroductionViewPhoneAction(
    private val fragment: POIInfoDialogFragmentV2,
) : () -> Unit {
    override fun invoke() {
        fragment.analyticsBuilder?.onPOIDetailInfo(POIInfoIntroductionTypeEnum.Phone.value)
        fragment.callPhonePermissionManager?.request(Manifest.permission.CALL_PHONE)
    }
}
