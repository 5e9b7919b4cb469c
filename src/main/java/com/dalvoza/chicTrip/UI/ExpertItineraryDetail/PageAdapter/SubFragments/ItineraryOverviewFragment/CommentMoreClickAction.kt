/*
 * Handles the more button on a comment. A guest is sent to the host activity's login flow. A
 * logged-in member gets an options sheet whose report and delete callbacks are bound to this
 * comment. The sheet learns through its arguments whether the comment is the viewer's own.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment

import android.os.Bundle

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.CommentObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryCommentOptionsSheetFragment.ItineraryCommentOptionsSheetFragment

internal class CommentMoreClickAction(private val fragment: ExpertItineraryOverviewFragment) : (CommentObject) -> Unit {
    override fun invoke(it: CommentObject) {
        if (!fragment.mViewModel.checkIsLogin()) {
            val baseActivity = fragment.requireActivity() as BaseActivity
            baseActivity.loginAction()
        } else {
            // True only when the logged-in member id equals the comment's memberId; the sheet
            // reads this under the key mIsSelfComment.
            val isSelfComment: Boolean =
                (fragment.mViewModel.getMemberId() == it.memberId)
            val reportCommentAction = ReportCommentAction(fragment, it)
            val deleteCommentAction = DeleteCommentAction(fragment, it)
            val itineraryCommentOptionsSheetFragment: ItineraryCommentOptionsSheetFragment =
                ItineraryCommentOptionsSheetFragment()
            val bundle = Bundle()
            bundle.putBoolean("mIsSelfComment", isSelfComment)
            itineraryCommentOptionsSheetFragment.arguments = bundle
            itineraryCommentOptionsSheetFragment.onReportClick = reportCommentAction
            itineraryCommentOptionsSheetFragment.onDeleteClick = deleteCommentAction
            // The sheet is shown on the child fragment manager, tagged with its class name.
            itineraryCommentOptionsSheetFragment.show(
                fragment.childFragmentManager,
                ItineraryCommentOptionsSheetFragment::class.java.name
            )
        }
    }
}
