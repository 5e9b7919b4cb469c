/*
 * Opens the full media grid for the current POI and wires the grid's callbacks back to the POI
 * fragment. The media list is copied into an ArrayList and stored in
 * PreviewMaterialListDataHolder.map under the poiId. Only the poiId, focus index 0, an analytics
 * model and an owner-profile flag go into the arguments. Three handlers receive pick, close and
 * media-result events. The all-media analytics event is logged after the dialog is shown.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import androidx.core.os.bundleOf

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoPageTypeEnum
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.GridMaterialsFragment.GridMaterialsFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PreviewMaterialListDataHolder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2.POIInfoGAModel


internal class ImageGridAllMediaHandler(
    private val poiFragment: POIInfoDialogFragmentV2
) : Function0<Unit> {
    override fun invoke() {
        val activity = poiFragment.requireActivity() as BaseActivity
        val mPoiId = poiFragment.poiId
        val materials = poiFragment.viewModel.poiInfoState.value.media
            .toCollection(ArrayList<POIInfoDataMaterialObject>())
        // Browsing the media owner's profile is enabled only when the page type is FULL.
        val isBrowseOwnerProfileEnable = poiFragment.pageType == POIInfoPageTypeEnum.FULL
        // Without an analytics builder, a default POIInfoGAModel is passed, so this argument is
        // never null.
        val gaModel = poiFragment.analyticsBuilder?.getPOIInfoGAModel()
            ?: POIInfoGAModel()

        val pickAction = GridMaterialIdHandler(poiFragment)
        val closeAction = GridMaterialModelHandler(poiFragment)
        val mediaResultAction = GridMaterialSelectionHandler(poiFragment)

        // 素材清單以 poiId 為 key 暫存於共用 holder
        PreviewMaterialListDataHolder.map.put(mPoiId, materials)

        val fragment = GridMaterialsFragment()
        fragment.onPickCallback = pickAction
        fragment.onCloseCallback = closeAction
        fragment.onMediaResult = mediaResultAction
        fragment.arguments = bundleOf(
            "mPoiId" to mPoiId,
            "mFocusIndex" to 0,
            "mPOIInfoGAModel" to gaModel,
            "mIsBrowseOwnerProfileEnable" to isBrowseOwnerProfileEnable
        )

        activity.showDialogFragment(
            fragment,
            4100
        )

        // 埋點
        poiFragment.analyticsBuilder?.onPOIDetailAllMedia()
    }
}
