package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoPageTypeEnum
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2.POIInfoGAModel

import app.compat.CompatDelegate

/**
 * 留言編輯入口處理器。
 *
 * 詳細頁要開啟留言編輯 dialog 時，除了 poiId / commentId 外，
 * 還要夾帶目前頁面的名稱與 GA model；
 * 這些資訊由 ViewModel、pageType 與 analyticsBuilder 組成。
 */
internal class CommentWriteHandler(
    private val fragment: POIInfoDialogFragmentV2
) : (POICommentItemModel) -> Unit {

    /**
     * poiName is read from poiInfoState's value at the moment of the click. When analyticsBuilder
     * is null, a default POIInfoGAModel is sent, so the dialog always receives a GA model. The
     * dialog's result goes to CommentPublishedHandler.
     */
    override fun invoke(model: POICommentItemModel) {
        (fragment.requireActivity() as BaseActivity).showDialogFragment(
            CompatDelegate.newWriteCommentFragment(
                poiId = model.poiId,
                poiName = fragment.viewModel.poiInfoState.value.name,
                tag = model.commentId,
                browseOwnerProfileEnabled = fragment.pageType == POIInfoPageTypeEnum.FULL,
                commentGAModel = fragment.analyticsBuilder?.getPOIInfoGAModel() ?: POIInfoGAModel(),
                actionComplete = { published -> CommentPublishedHandler(fragment)(published == true) }
            ),
            4100
        )
    }
}
