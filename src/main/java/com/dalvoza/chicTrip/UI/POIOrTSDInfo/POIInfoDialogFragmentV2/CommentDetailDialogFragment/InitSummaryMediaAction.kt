package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.DataModel.PreviewMaterialsUIStateEnum
import io.branch.referral.PreviewMaterialsFactory

internal class InitSummaryMediaAction(
    private val fragment: CommentDetailDialogFragment
) : (POICommentItemModel, POIInfoDataMaterialObject, Int) -> Unit {
    /**
     * The index is the tapped media's position in itemModel.mediaList. The list is copied into a
     * new ArrayList, and deletions from the preview go to InitSummaryMediaDeleteAction.
     */
    override fun invoke(
        itemModel: POICommentItemModel,
        mediaModel: POIInfoDataMaterialObject,
        index: Int
    ) {
        // 進行顯示評論素材的行為
        (fragment.requireActivity() as BaseActivity).showDialogFragment(
            PreviewMaterialsFactory.newPreviewMaterialsFragment(
                poiId = fragment.viewModel.poiId,
                materialList = ArrayList(itemModel.mediaList),
                previewMaterialsUIStateEnum = PreviewMaterialsUIStateEnum.COMMENT_MATERIALS_PREVIEW_STATE,
                currentIndex = index,
                validBrowseProfileContent = fragment.viewModel.browseOwnerProfileEnabled,
                deleteCommentMaterialAction = InitSummaryMediaDeleteAction(fragment = fragment),
                deleteCommentAction = null
            ),
            4097
        )
    }
}
