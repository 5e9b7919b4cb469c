/*
 * Forwards each ApiMessageModel passed to invoke straight to the fragment's onApiState, suspending
 * until that handler returns.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

internal class ApiMessageObserver(
    private val fragment: MyHotaiPointDialogFragment
) {
    suspend operator fun invoke(apiMessageModel: ApiMessageModel) {
        fragment.onApiState(apiMessageModel)
    }
}
