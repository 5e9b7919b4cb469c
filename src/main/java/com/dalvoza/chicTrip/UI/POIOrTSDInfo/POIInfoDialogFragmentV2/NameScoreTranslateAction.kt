/*
 * Click handler for instant translation. It reads the current POI's name and address from the view
 * model state, packs them with an analytics model into arguments, and shows the voice translation
 * sheet as a child of the fragment.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.VoiceTranslation.VoiceTranslationBottomSheetFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoModel
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2.POIInfoGAModel

// —— 名称/评分区：即时翻译 —— //
class NameScoreTranslateAction(
    private val fragment: POIInfoDialogFragmentV2
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            val name = (viewModel.poiInfoState.value as POIInfoModel).name
            val address = (viewModel.poiInfoState.value as POIInfoModel).address
            // When analyticsBuilder is null, a default POIInfoGAModel is sent, so the argument is
            // always present.
            val gaModel = analyticsBuilder?.getPOIInfoGAModel() ?: POIInfoGAModel()

            VoiceTranslationBottomSheetFragment().apply {
                // bundleOf throws IllegalArgumentException for value types a Bundle cannot hold,
                // so the GA model must stay a Bundle-storable type.
                arguments = bundleOf(
                    "poi_name" to name,
                    "poi_address" to address,
                    "mPOIInfoGAModel" to gaModel
                )
            }.show(childFragmentManager, VoiceTranslationBottomSheetFragment::class.java.name)

            // The event is logged right after show is called, since show only schedules the
            // transaction.
            analyticsBuilder?.onPOIDetailTranslate()
        }
    }
}
