/*
 * Opens a full preview of a tapped material, starting at that material's position in the current
 * list. The preview gets a copy of the whole list and two callbacks. Picking a material removes
 * every entry with that id from the view model's list and passes the id to onPickCallback. Media
 * results go to the fragment's onMediaResult.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.GridMaterialsFragment

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PreviewMaterialsFragment
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.DataModel.PreviewMaterialsUIStateEnum
import kotlinx.coroutines.flow.update

/**
 * 處理素材項目點擊事件，開啟素材預覽畫面並回呼選擇結果。
 */
internal class MaterialItemClickHandler(
    private val fragment: GridMaterialsFragment
) : (POIInfoDataMaterialObject) -> Unit {
    override fun invoke(material: POIInfoDataMaterialObject) {
        val clickedPosition = fragment.viewModel.materialListFlow.value.indexOf(material)
        // indexOf returns -1 when the tapped object is no longer in the current list. In that case
        // no preview opens, but the analytics event below still fires.
        if (clickedPosition >= 0) {
            (fragment.requireActivity() as BaseActivity).showDialogFragment(
                PreviewMaterialsFragment.newInstance(
                    fragment.getPoiId,
                    fragment.viewModel.materialListFlow.value.toCollection(ArrayList()),
                    PreviewMaterialsUIStateEnum.POI_MATERIALS_PREVIEW_STATE,
                    clickedPosition,
                    fragment.requireArguments().getBoolean("mIsBrowseOwnerProfileEnable"),
                    { pickedMaterialId: String ->
                        fragment.viewModel.materialListFlow.update { materialList ->
                            materialList.filter { it.id != pickedMaterialId }.toMutableList()
                        }
                        fragment.onPickCallback?.invoke(pickedMaterialId)
                    },
                    fragment.onMediaResult
                ),
                4097
            )
        }

        fragment.gaBuilderDelegate.onPOIDetailMedia("全部影音")
    }
}
