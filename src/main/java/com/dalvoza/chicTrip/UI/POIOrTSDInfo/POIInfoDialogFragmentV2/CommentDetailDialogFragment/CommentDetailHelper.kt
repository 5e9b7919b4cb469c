/*
 * Provides two helpers for the comment detail dialog. One switches the header between pinned and
 * collapsing-on-scroll by rewriting the app bar child's scroll flags and the scrolling content's
 * CoordinatorLayout behavior. The other opens a profile dialog for a comment owner, choosing the
 * caller's own profile screen or another member's screen by comparing member IDs.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import com.google.android.material.appbar.AppBarLayout
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Profile.MyProfileDialogFragment.MyProfileDialogFragment
import com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.OtherProfileDialogFragment
import com.dalvoza.chicTrip.databinding.PoiInfoCommentDetailDialogFragmentBinding

object CommentDetailHelper {

    /**
     * Does nothing unless AppBarContent uses AppBarLayout.LayoutParams. Expanded clears the scroll
     * flags and removes the content behavior, so the header stays fixed and the content is no
     * longer offset below the app bar. Collapsed restores SCROLL plus EXIT_UNTIL_COLLAPSED and
     * installs a ScrollingViewBehavior.
     */
    fun setScrollingBehavior(fragment: CommentDetailDialogFragment, isExpanded: Boolean) {

        if ((fragment.binding as PoiInfoCommentDetailDialogFragmentBinding).AppBarContent.layoutParams is AppBarLayout.LayoutParams) {

            val params = ((fragment.binding as PoiInfoCommentDetailDialogFragmentBinding).AppBarContent.layoutParams as AppBarLayout.LayoutParams)

            if (isExpanded) {
                // 讓主佈局被固定住

                params.scrollFlags = 0

                // 解除AppBar與捲動內容的Behavior
                val contentParams = (fragment.binding as PoiInfoCommentDetailDialogFragmentBinding).ScrollingContent.layoutParams as? CoordinatorLayout.LayoutParams
                // The params are assigned back to the view so it lays itself out again with the
                // behavior removed.
                if (contentParams != null) {
                    contentParams.behavior = null
                    (fragment.binding as PoiInfoCommentDetailDialogFragmentBinding).ScrollingContent.layoutParams = contentParams
                }

            } else {
                // 主佈局隨捲動收合

                params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED

                // AppBar與捲動內容的Behavior
                val contentParams = (fragment.binding as PoiInfoCommentDetailDialogFragmentBinding).ScrollingContent.layoutParams as? CoordinatorLayout.LayoutParams
                // The type check keeps an already installed ScrollingViewBehavior, so the params
                // are reassigned only when the behavior actually changes.
                if (contentParams != null && contentParams.behavior !is AppBarLayout.ScrollingViewBehavior) {
                    contentParams.behavior = AppBarLayout.ScrollingViewBehavior()
                    (fragment.binding as PoiInfoCommentDetailDialogFragmentBinding).ScrollingContent.layoutParams = contentParams
                }
            }
        }
    }

    fun openProfile(fragment: CommentDetailDialogFragment, ownerId: String) {

        // Returns early when the view model disallows browsing owner profiles.
        if (!fragment.viewModel.browseOwnerProfileEnabled) {
            return
        }

        // 點擊的是自己，開啟我的個人頁面
        if (ownerId == fragment.viewModel.getMemberId()) {
            (fragment.requireActivity() as BaseActivity).showDialogFragment(MyProfileDialogFragment(), 4100)
        } else {
            (fragment.requireActivity() as BaseActivity).showDialogFragment(OtherProfileDialogFragment().apply {
                // Both branches show their dialog through BaseActivity with the same value 4100,
                // but only the other-member screen receives the owner ID, under the
                // "mTargetMemberId" key.
                arguments = bundleOf(
                    "mTargetMemberId" to ownerId
                )
            }, 4100)
        }
    }
}
