/*
 * Routes a tap on the comment area's write button or mood block through three exclusive branches.
 * A logged-out user is sent to login, a user whose comment status hides the write button gets an
 * alert, and anyone else gets the write-comment dialog. The analytics event is logged afterwards
 * in every branch, labelled by which button was tapped.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoPageTypeEnum
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.POICommentView.Model.CommentViewButtonTypeEnum
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2.POIInfoGAModel
import app.compat.CompatDelegate

/**
 * 景點資訊頁評論區，撰寫評論鈕及留下心情區塊
 */
class CommentButtonClickAction constructor(
    private val fragment: POIInfoDialogFragmentV2,
) : (CommentViewButtonTypeEnum) -> Unit {

    override fun invoke(buttonType: CommentViewButtonTypeEnum) {
        // Login is checked first, so poiCommentFlow's comment status is read only for logged-in
        // users. In the dialog branch, the owner-profile link is enabled only on a FULL page. A
        // missing analytics builder falls back to a default POIInfoGAModel. A null publish result
        // is treated as not published.
        if (!fragment.viewModel.checkIsLogin()) {
            (fragment.requireActivity() as MainActivity).loginAction()
        } else if (!fragment.viewModel.poiCommentFlow.value.myPoiCommentStatus.isShowWriteNewCommentBtn) {
            (fragment.requireActivity() as BaseActivity).showChicTripAlert(
                WriteCommentAction,
                WriteCommentAction2,
                R.drawable.suggest,
                fragment.getString(R.string.app_name),
                fragment.getString(R.string.poi_comment_write_error_only_one),
                "",
                fragment.getString(R.string.app_ok),
                true,
                17
            )
        } else {
            (fragment.requireActivity() as BaseActivity).showDialogFragment(
                CompatDelegate.newWriteCommentFragment(
                    poiId = fragment.poiId,
                    poiName = fragment.viewModel.poiInfoState.value.name,
                    tag = "",
                    browseOwnerProfileEnabled = (fragment.pageType == POIInfoPageTypeEnum.FULL),
                    commentGAModel = fragment.analyticsBuilder?.getPOIInfoGAModel() ?: POIInfoGAModel(),
                    actionComplete = { published -> WriteCommentActionPublish(fragment)(published == true) }
                ),
                4100
            )
        }

        // The when covers both enum values with no else, so adding a button type requires giving
        // it a label here before the code compiles.
        val buttonTypeString = when (buttonType) {
            CommentViewButtonTypeEnum.WRITE_COMMENT_BUTTON -> "景點頁評價BTN"
            CommentViewButtonTypeEnum.ANY_IDEA_BUTTON -> "景點頁評價區塊"
        }

        // Logging happens after the branch, so login redirects and the one-comment alert are
        // counted as button taps too.
        fragment.analyticsBuilder?.onPOIDetailCommentBtn(buttonTypeString)
    }

}
