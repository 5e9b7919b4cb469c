/*
 * Opens the hotel-search dialog for the shown place. The dialog gets the advertiser URL and an
 * advertise ID from the POI's hotelAdvertise data. The ID comes from the optional appAction JSON
 * and falls back to an empty string.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindHotelFragment.ItineraryFindHotelFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoModel
import org.json.JSONObject

class FindHotelAction(
    private val poiInfoFragment: POIInfoDialogFragmentV2
) : () -> Unit {
    override fun invoke() {
        // 從 ViewModel 中取業者廣告URL和廣告ID
        val viewModel = poiInfoFragment.viewModel
        val poiInfo = viewModel.poiInfoState.value as POIInfoModel
        val poiInfoApiInfo = poiInfo.hotelAdvertise
        val url = poiInfoApiInfo.url
        // A blank appAction becomes null, so the JSON parse below is skipped.
        val appAction = poiInfoApiInfo.appAction.let {
            if (it.isBlank()) null else it
        }
        // 透過runCatching包住對JSON的解析，防止錯誤中斷程式
        val advertiseId: String = runCatching {
            JSONObject(appAction ?: return@runCatching null).optString("advertiseId")
        }.getOrNull().orEmpty()

        // Requires the host activity to be a BaseActivity, which provides showDialogFragment.
        val activity = poiInfoFragment.requireActivity() as BaseActivity

        activity.showDialogFragment(
            ItineraryFindHotelFragment().apply {
                backCallback = null
                arguments = bundleOf(
                    "mWebUrl" to url,
                    "mAdvertiseId" to advertiseId
                )
            }, 4100
        )
    }
}
