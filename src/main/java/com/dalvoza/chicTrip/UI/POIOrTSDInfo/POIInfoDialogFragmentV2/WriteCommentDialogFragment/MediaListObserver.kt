/*
 * Rebuilds the fragment's concatenated adapter each time the media list changes. The
 * photo-function-disabled adapter is removed first on every call. An empty list then shows the
 * add-photo adapter, and a non-empty list shows the media section instead and hands it the list.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UtilService.FunctionService.AdapterHelper

/**
 * 先移除 PhotoFunctionDisableAdapter，再依媒體清單是否為空切換 AddPhotoAdapter（空）/MediaSectionAdapter（有圖）。
 */
internal class MediaListObserver(private val fragment: WriteCommentDialogFragment) : suspend (List<POIInfoDataMaterialObject>) -> Unit {
    override suspend fun invoke(list: List<POIInfoDataMaterialObject>) {
        // Read on every call, so a changed limit in the model state applies on the next list
        // change.
        val maxMedia = fragment.viewModel.modelState.value.uploadMediaMaxCount

        with(AdapterHelper) { fragment.concatAdapter.detach(fragment.photoFunctionDisableAdapter) }
        if (list.isEmpty()) {
            with(AdapterHelper) { fragment.concatAdapter.detach(fragment.mediaSectionAdapter) }
            with(AdapterHelper) { fragment.concatAdapter.attach(fragment.addPhotoAdapter) }
        } else {
            with(AdapterHelper) { fragment.concatAdapter.detach(fragment.addPhotoAdapter) }
            with(AdapterHelper) { fragment.concatAdapter.attach(fragment.mediaSectionAdapter) }
            // A limit of 0 or below skips the cap update, and the media section keeps its previous
            // maxPhotoCount.
            if (maxMedia > 0) {
                fragment.mediaSectionAdapter.apply {
                    maxPhotoCount = maxMedia
                    getAddPhotoItemAdapter().apply {
                        maxPhotos = maxMedia
                        notifyItemChanged(0)
                    }
                    // 已有媒體時依目前數量更新
                    val addPhotoCount = mediaItemListAdapter.currentList.size
                    // This count comes from the adapter's current list before submitMediaItemList
                    // runs below, and zero skips the update.
                    if (addPhotoCount != 0) updateAddPhotoCount(addPhotoCount)
                }
            }
            fragment.mediaSectionAdapter.submitMediaItemList(list)
        }
    }
}
