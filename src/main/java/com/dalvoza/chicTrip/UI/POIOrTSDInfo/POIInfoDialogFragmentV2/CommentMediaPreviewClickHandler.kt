package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PreviewMaterialsFragment
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoPageTypeEnum
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.DataModel.PreviewMaterialsUIStateEnum


/**
 * 留言媒體點擊處理器。
 *
 * 把點到的 item index 與留言的整組媒體列表交給預覽 factory，
 * 開啟媒體預覽 dialog。
 */
internal class CommentMediaPreviewClickHandler(
    private val fragment: POIInfoDialogFragmentV2
) : (POICommentItemModel, POIInfoDataMaterialObject, Int) -> Unit {

    /**
     * position is handed on together with the comment's media list, so it should index into
     * commentModel.mediaList.
     */
    override fun invoke(
        commentModel: POICommentItemModel,
        mediaModel: POIInfoDataMaterialObject,
        position: Int
    ) {
        // -- 1. 先從留言模型擷取完整媒體列表與目前焦點 index。
        // -- 2. 再把相關監聽器交給 factory 建出 preview dialog。
        (fragment.requireActivity() as BaseActivity).showDialogFragment(
            PreviewMaterialsFragment.newInstance(
                fragment.poiId,
                arrayListOf<POIInfoDataMaterialObject>().apply {
                    // addAll fills a new ArrayList with the same entry objects, so the preview
                    // works on its own list. Like changes come back through
                    // CommentMaterialStateUpdater, which writes into poiInfoState's media rather
                    // than into this copy.
                    addAll(commentModel.mediaList)
                },
                PreviewMaterialsUIStateEnum.COMMENT_MATERIALS_PREVIEW_STATE,
                position,
                fragment.pageType == POIInfoPageTypeEnum.FULL,
                PreviewMaterialIdHandler(fragment),
                CommentMaterialStateUpdater(fragment)
            ),
            4097
        )
    }
}
