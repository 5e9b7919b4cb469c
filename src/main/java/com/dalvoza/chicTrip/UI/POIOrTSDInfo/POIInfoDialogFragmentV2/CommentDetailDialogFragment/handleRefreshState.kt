package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

import android.view.View

import com.dalvoza.chicTrip.UtilService.FunctionService.AdapterHelper

import poi.comment.ContentState
import poi.comment.EmptyState
import commentstate.LoadingState
import commentstate.RefreshState

/**
 * handle comment item refresh state
 * @param refresh comment item refresh state object
 * @param fragment CommentDetailDialogFragment
 */
fun handleRefreshState(refresh: RefreshState, fragment: CommentDetailDialogFragment) {
    // Each state sets adapter membership, visibility and scrolling behaviour together. Any other
    // RefreshState type leaves the screen as it is.
    when (refresh) {
        is LoadingState -> {
            // 重新掛上 CommentAdapter 與 footer，並移除 empty
            with(AdapterHelper) {
                fragment.mConcatAdapter.apply {
                    // The footer is detached first so attachAll re-adds it after mCommentAdapter,
                    // keeping it last.
                    detach(fragment.mFooterAdapter)
                    attachAll(fragment.mCommentAdapter, fragment.mFooterAdapter)
                    detach(fragment.mEmptyAdapter)
                }
            }

            fragment.binding.appBarLayout.setExpanded(true, false)

            // 顯示 AppBar, refresh 與 dialog 關閉按鈕
            fragment.binding.apply {
                appBarLayout.setVisibility(View.VISIBLE)
                swipeRefreshLayout.setVisibility(View.VISIBLE)
                appBarView.setVisibility(View.VISIBLE) // 關閉
            }

            // 滑動行為設定
            CommentDetailHelper.setScrollingBehavior(fragment, false)
        }
        is ContentState -> {
            // 移除 comment、footer 與 empty
            with(AdapterHelper) {
                fragment.mConcatAdapter.apply {
                    // All three are detached before attaching the footer, so the footer ends up
                    // the only one shown whatever was attached before.
                    detachAll(
                        fragment.mCommentAdapter,
                        fragment.mFooterAdapter,
                        fragment.mEmptyAdapter
                    )
                    // 只掛上 footer
                    attach(fragment.mFooterAdapter)
                }
            }

            fragment.binding.appBarLayout.setExpanded(true, false)

            // 顯示 AppBar 與 dialog 關閉按鈕，隱藏 refresh
            fragment.binding.apply {
                appBarLayout.setVisibility(View.VISIBLE)
                swipeRefreshLayout.setVisibility(View.GONE)
                appBarView.setVisibility(View.VISIBLE) // 關閉
            }

            // 滑動行為設定
            CommentDetailHelper.setScrollingBehavior(fragment, false)
        }
        is EmptyState -> {
            // 移除 comment & footer
            with(AdapterHelper) {
                fragment.mConcatAdapter.apply {
                    detachAll(
                        fragment.mCommentAdapter,
                        fragment.mFooterAdapter
                    )
                    // 留言為空
                    attach(fragment.mEmptyAdapter)
                }
            }

            fragment.binding.appBarLayout.setExpanded(false, false)

            // 隱藏 AppBar 與 refresh
            fragment.binding.apply {
                // Only the close button stays visible, so the dialog can still be dismissed when
                // there are no comments.
                appBarLayout.setVisibility(View.GONE)
                swipeRefreshLayout.setVisibility(View.GONE)
                appBarView.setVisibility(View.VISIBLE) // 關閉
            }

            // 滑動行為設定
            CommentDetailHelper.setScrollingBehavior(fragment, true)
        }
        else -> {}
    }
}
