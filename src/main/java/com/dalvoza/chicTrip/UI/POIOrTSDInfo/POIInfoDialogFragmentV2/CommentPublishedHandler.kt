/*
 * Receives the comment editor's result and runs the suspend refresh in the fragment's view
 * lifecycle scope, so it is cancelled when that view is destroyed.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

/**
 * 留言發表成功回呼處理器。
 *
 * 真正刷新邏輯放在 [refreshAfterCommentPublished]，
 * 這裡只負責把 dialog callback 轉交到 fragment 既有協調點。
 */
internal class CommentPublishedHandler(
    private val fragment: POIInfoDialogFragmentV2
) : (Boolean) -> Unit {

    override fun invoke(isCommentPublished: Boolean) {
        // viewLifecycleOwner throws if the fragment has no view when this runs.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.refreshAfterCommentPublished(isCommentPublished)
        }
    }
}
