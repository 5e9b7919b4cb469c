/*
 * Applies a chosen emoji reaction. It publishes the emoji id and updates the reaction score state
 * in the view model, then refreshes the bottom bar and header on the main thread.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.dalvoza.chicTrip.BaseUnit.DataModel.Emoji.EmojiEnum
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun runEmojiReaction(fragment: ExpertCollectListDetailFragment, emoji: EmojiEnum) {
    // 廣播 emoji Id 變化
    AdPopupWindowUtils.emitInteger(
        emoji.id,
        fragment.viewModel.selectedEmojiId,
        null
    )
    // 處理表情反應評分狀態
    fragment.viewModel.handleEmojiReactionScoreState(
        true,
        emoji.id
    )
    // 在主執行緒更新 UI 狀態
    withContext(Dispatchers.Main) {
        // Runs only after both view model calls return. UI calls need the main dispatcher
        // whichever dispatcher the caller is using.
        fragment.updateBottomOptionsBar()
        fragment.updateHeaderAdapter()
    }
}
