/*
 * Handles a pick from the emoji reactions bar. A non-null emoji is recorded as the last emoji id
 * and saved as a like score on a background coroutine. Only a successful save refreshes the bottom
 * bar, the reactions score button and the analytics like event, on the main thread. Whatever the
 * pick, including null, the bar then fades out and is removed from the coordinator layout.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.DataModel.Emoji.EmojiEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShowEmojiReactionsAnimationBarViewAction(
    private val fragment: ExpertItineraryDetailFragment,
) : (EmojiEnum?) -> Unit {

    override fun invoke(emojiEnum: EmojiEnum?) {
        if (emojiEnum != null) {
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                // 更新最後一個 emojiId 數據
                fragment
                    .viewModel
                    .lastEmojiIdFlow
                    .value = emojiEnum.id

                // 保存用戶方案的表情符號反應分數
                fragment
                    .viewModel
                    .handleEmojiReactionScoreState(
                        isLike = true,
                        emojiId = emojiEnum.id,
                    ).takeIf { it.isSuccess }?.let {
                        // View updates and the analytics call switch to Main because the save ran
                        // on the IO dispatcher.
                        withContext(Dispatchers.Main) {
                            onEmojiReactionScoreSaved(fragment)
                            updateEmojiReactionScoreViews(fragment)
                            fragment.mGABuilder.onItineraryLike()
                        }
                    }
            }
        }

        fragment
            .emojiReactionsBar
            ?.fadeOutView {
                fragment
                    .mBinding
                    .mainCoordinator
                    .removeView(fragment.emojiReactionsBar)
                // Clearing the field makes later calls skip the fade, since the safe call then
                // finds null.
                fragment.emojiReactionsBar = null
            }
    }
}

/** The saved reaction shows in the bottom bar (the chosen emoji); the server hears of it through lastEmojiIdFlow. */
internal fun onEmojiReactionScoreSaved(fragment: ExpertItineraryDetailFragment) {
    fragment.updateBottomOptionsBar()
}

/** The reactions score button shows the new like count and top emojis. */
internal fun updateEmojiReactionScoreViews(fragment: ExpertItineraryDetailFragment) {
    fragment.updateReactionsScoreButton()
}
