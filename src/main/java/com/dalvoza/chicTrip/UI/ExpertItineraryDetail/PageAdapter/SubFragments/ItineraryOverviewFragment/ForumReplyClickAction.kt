/*
 * Forwards a reply tap to the parent fragment's entryForumSheetFragment, passing the comment
 * through unchanged, null included.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment

import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.CommentObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.entryForumSheetFragment

internal class ForumReplyClickAction(private val fragment: ExpertItineraryOverviewFragment) :
    (CommentObject?) -> Unit {
    override fun invoke(it: CommentObject?) {
        fragment.mParentFragment.entryForumSheetFragment(it)
    }
}
