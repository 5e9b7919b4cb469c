package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import androidx.core.content.ContextCompat

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.GeneralIntroductionSheetFragment.DataModel.IntroductionHeightModelEnum
import com.dalvoza.chicTrip.UI.GeneralIntroductionSheetFragment.GeneralIntroductionSheetFragment
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2.POIInfoIntroductionTypeEnum

import introduction.newGeneralIntroductionSheet


internal class IntroductionClickHandler(
    private val poiFragment: POIInfoDialogFragmentV2
) : Function0<Unit> {
    /**
     * The sheet wraps its content and opens even when the description is empty; the analytics
     * event is always sent.
     */
    override fun invoke() {
        newGeneralIntroductionSheet(
            title = ContextCompat.getString(
                poiFragment.requireContext(),
                R.string.item_poi_info_detail_poi_introductions
            ),
            body = poiFragment.viewModel.poiInfoState.value.description,
            introductionHeightModelEnum = IntroductionHeightModelEnum.WRAP_CONTENT
        ).show(
            poiFragment.childFragmentManager,
            GeneralIntroductionSheetFragment::class.java.name
        )

        // 埋點
        poiFragment.analyticsBuilder?.onPOIDetailInfo(POIInfoIntroductionTypeEnum.Introduction.value)
    }
}
