/*
 * On click, reads the current POI info and an access token from the fragment's view model, builds
 * the POI's web page link from them, and opens it only when a link could be built.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import android.view.View
import com.dalvoza.chicTrip.AppConfig
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoModel
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

class PoiWebUrlClickListener(
    private val fragment: POIInfoDialogFragmentV2
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Expects poiInfoState to hold a POIInfoModel; any other value makes this cast throw.
        val info = fragment.viewModel.poiInfoState.value as POIInfoModel
        val accessToken = fragment.viewModel.getAccessToken()

        @Suppress("UNUSED_VARIABLE")
        val isDebug = AppConfig.isDebug

        // 由 POI 資料與 access token 組出網址, 組不出來就不開啟
        val url = WebPageLinks.poiPage(info.id, accessToken)
        if (url != null) {
            FunctionService.openWebUrl(fragment.requireContext(), url.toString(), true)
        }
    }
}
