/*
 * Opens a full preview of one comment's media: a tap on a thumbnail shows PreviewMaterialsFragment
 * in comment-preview mode at the tapped position. Deletions are wired back to the shared summary
 * state through InitSummaryMediaDeleteAction.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.DataModel.PreviewMaterialsUIStateEnum
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PreviewMaterialsFragment

internal class InitSummaryMediaAction(
    private val fragment: CommentDetailDialogFragment
) : (POICommentItemModel, POIInfoDataMaterialObject, Int) -> Unit {
    /**
     * Unlike the like and report actions, no login check runs before the preview opens. ArrayList
     * copies itemModel.mediaList, so the preview holds its own list. focusIndex is the index as
     * given, so 2 opens on the third item.
     */
    override fun invoke(
        itemModel: POICommentItemModel,
        mediaModel: POIInfoDataMaterialObject,
        index: Int
    ) {
        // 進行顯示評論素材的行為
        (fragment.requireActivity() as BaseActivity).showDialogFragment(
            PreviewMaterialsFragment.newInstance(
                poiId = fragment.viewModel.poiId,
                materials = ArrayList(itemModel.mediaList),
                uiState = PreviewMaterialsUIStateEnum.COMMENT_MATERIALS_PREVIEW_STATE,
                focusIndex = index,
                isBrowseOwnerProfileEnable = fragment.viewModel.browseOwnerProfileEnabled,
                onMaterialDeleted = InitSummaryMediaDeleteAction(fragment = fragment),
                pageActionListener = null
            ),
            4097
        )
    }
}
