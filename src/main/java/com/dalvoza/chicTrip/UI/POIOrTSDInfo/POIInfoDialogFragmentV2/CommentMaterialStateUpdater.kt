/*
 * Writes a like state reported for a media item back into the media list held by the view model's
 * poiInfoState, then updates that state with a copy carrying the list, without fetching any data
 * again.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import kotlinx.coroutines.flow.update

/**
 * 留言媒體狀態更新器。
 *
 * 直接把 `isLiked / likeCount` 覆寫到目前 `POIInfoModel.media` 中同 id 的媒體資料，
 * 不主動觸發整頁資料重新抓取。
 */
internal class CommentMaterialStateUpdater(
    private val fragment: POIInfoDialogFragmentV2
) : (String, Boolean, Int) -> Unit {

    override fun invoke(
        materialId: String,
        isLiked: Boolean,
        likeCount: Int
    ) {
        val poiInfoState = fragment.viewModel.poiInfoState
        // -- 逐項尋找同 id 的媒體資料後，統一寫回目前詳細 UIModel。
        val mutableMaterialList = poiInfoState.value.media
        // Entries are changed in place, and every entry with a matching id is updated; with no
        // match nothing changes, though the update below still runs.
        mutableMaterialList.forEach { materialData ->
            if (materialData.id == materialId) {
                materialData.visit.isLike = isLiked
                materialData.likeCount = likeCount
            }
        }
        // The copy gets the same list instance that was just mutated.
        poiInfoState.update { old ->
            old.copy(media = mutableMaterialList)
        }
    }
}
