/*
 * Handles the write-comment entry on the summary. Users who are not logged in go to login, users
 * whose own comment is marked as reported get an alert, and everyone else gets the write-comment
 * dialog, whose completion refreshes the summary.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

import app.compat.CompatDelegate
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity

internal class InitSummaryLoginAction(
    private val fragment: CommentDetailDialogFragment
) : () -> Unit {
    override fun invoke() {
        if (!fragment.viewModel.checkIsLogin()) {
            (fragment.requireActivity() as MainActivity).loginAction()
            return
        }
        // Reads the current snapshot once, and the branch below uses this value rather than any
        // later update.
        val summaryAndMyCommentModel = fragment.viewModel.summaryAndMyCommentState.value

        // A reported own comment blocks opening the editor for this tap.
        if (summaryAndMyCommentModel.myPoiCommentStatus.isMyCommentReport) {
            (fragment.requireActivity() as BaseActivity).showChicTripAlert(
                NoOpFirstAction,
                NoOpSecondAction,
                com.dalvoza.chicTrip.R.drawable.ic_comment_report_31,
                fragment.getString(com.dalvoza.chicTrip.R.string.TSD_Info_Chicy_Report_Title),
                fragment.getString(com.dalvoza.chicTrip.R.string.TSD_Info_Chicy_Report_Message),
                "",
                fragment.getString(com.dalvoza.chicTrip.R.string.Chief_Sure),
                true,
                17
            )
        } else {
            (fragment.requireActivity() as BaseActivity).showDialogFragment(CompatDelegate.newWriteCommentFragment(
                poiId = fragment.viewModel.poiId,
                poiName = fragment.viewModel.poiName,
                tag = "",
                browseOwnerProfileEnabled = fragment.viewModel.browseOwnerProfileEnabled,
                actionComplete = { published -> SummaryRefreshHandler(fragment)(published == true) },
                commentGAModel = fragment.getInfoGAModel()
            ), 4100)
            // The event is logged only on the editor branch, after the dialog is requested. The
            // editor's actionComplete turns a null published flag into false before
            // SummaryRefreshHandler receives it.
            fragment.mGABuilder.onPOIDetailCommentBtn("評價細節頁")
        }
    }
}
