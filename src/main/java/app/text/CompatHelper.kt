package app.text

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoPageTypeEnum
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2

/**
 * Opens the POI info dialog for the screens that show a POI. The library callbacks that R8 merged
 * into this class stay with their libraries.
 */
open class CompatHelper(var mode: Int) {
    companion object {
        /**
         * Plain values go into the arguments bundle under the m-prefixed keys. The callback is set
         * on the instance only and is not part of the bundle.
         */
        @JvmStatic
        fun createPoiInfoDialog(
            poiId: String,
            mediaId: String,
            itineraryId: String,
            pageType: POIInfoPageTypeEnum,
            day: Int = 1,
            callback: Function2<Any?, Any?, Unit>? = null
        ): POIInfoDialogFragmentV2 {
            val fragment = POIInfoDialogFragmentV2()
            fragment.callback = callback
            val pairs = arrayOf<Pair<String, Any?>>(
                Pair("mPOIId", poiId),
                Pair("mMediaId", mediaId),
                Pair("mItineraryId", itineraryId),
                Pair("mPageType", pageType),
                Pair("mDay", day)
            )
            // The enum is stored as Serializable and day as Int.
            fragment.arguments = bundleOf(*pairs)
            return fragment
        }
    }
}
