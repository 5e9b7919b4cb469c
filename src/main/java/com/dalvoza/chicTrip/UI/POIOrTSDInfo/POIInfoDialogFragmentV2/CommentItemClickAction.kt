/*
 * Opens a profile when a comment's text or avatar is tapped. Nothing happens on a READ_ONLY page.
 * The viewer's own comments open their own profile, and any other author's comments open the
 * other-member profile, with that member's id passed as an argument.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoPageTypeEnum
import com.dalvoza.chicTrip.UI.Profile.MyProfileDialogFragment.MyProfileDialogFragment
import com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.OtherProfileDialogFragment

/**
 * 景點資訊頁評論區，每則留言內容及頭像點擊
 */
class CommentItemClickAction constructor(
    private val fragment: POIInfoDialogFragmentV2,
) : (POICommentItemModel, Int) -> Unit {

    override fun invoke(commentModel: POICommentItemModel, i: Int) {
        val targetMemberId = commentModel.memberId

        // Read-only pages return here, so taps on comments never navigate there.
        if (fragment.pageType == POIInfoPageTypeEnum.READ_ONLY) {
            return
        }

        // The comment's member id is compared for equality with the logged-in member id; a match
        // opens MyProfileDialogFragment with no arguments.
        if (targetMemberId == fragment.viewModel.getMemberId()) {
            (fragment.requireActivity() as BaseActivity).showDialogFragment(
                MyProfileDialogFragment(),
                4100
            )
        } else {
            val otherProfileFragment = OtherProfileDialogFragment().apply {
                // The "mTargetMemberId" key is the only argument given, so it must match the key
                // the other-profile fragment reads.
                arguments = bundleOf(
                    "mTargetMemberId" to targetMemberId
                )
            }

            (fragment.requireActivity() as BaseActivity).showDialogFragment(
                otherProfileFragment, 4100
            )
        }

    }

}
