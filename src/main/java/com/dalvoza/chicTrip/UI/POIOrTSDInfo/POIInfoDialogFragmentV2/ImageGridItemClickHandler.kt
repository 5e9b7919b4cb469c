/*
 * Handles a tap on a media grid item. When the current state has no media, the tap opens the
 * upload media type sheet instead of a preview. Otherwise the media is copied into an ArrayList
 * and PreviewMaterialsFragment opens in the POI preview state, starting at the tapped index t2.
 * The tapped item t1 is not used. The analytics event is sent in both branches.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PreviewMaterialsFragment
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoPageTypeEnum
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.DataModel.PreviewMaterialsUIStateEnum


internal class ImageGridItemClickHandler(
    private val poiFragment: POIInfoDialogFragmentV2
) : Function2<POIInfoDataMaterialObject, Int, Unit> {
    override fun invoke(t1: POIInfoDataMaterialObject, t2: Int) {
        val media = poiFragment.viewModel.poiInfoState.value.media

        // 有無媒體資料
        if (media.isEmpty()) {
            // 觸發上傳
            with(POIInfoDialogFragmentV2Extension) { poiFragment.showUploadMediaTypeSheet() }
        } else {
            // 開啟預覽頁面
            val activity = poiFragment.requireActivity() as BaseActivity
            val poiId = poiFragment.poiId
            val holder = media.toCollection(ArrayList())

            // Profile browsing is allowed only on FULL pages. The id and selection handlers report
            // preview results back to the POI fragment.
            activity.showDialogFragment(
                PreviewMaterialsFragment.newInstance(
                    poiId,
                    holder,
                    PreviewMaterialsUIStateEnum.POI_MATERIALS_PREVIEW_STATE,
                    t2,
                    poiFragment.pageType == POIInfoPageTypeEnum.FULL,
                    PreviewMaterialIdHandler(poiFragment),
                    PreviewMaterialSelectionHandler(fragment = poiFragment)
                ),
                4097
            )
        }

        // 埋點
        poiFragment.analyticsBuilder?.onPOIDetailMedia("影音策展區")
    }
}
