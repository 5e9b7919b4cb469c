package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.dalvoza.chicTrip.BaseUnit.DataModel.Emoji.EmojiEnum
import kotlinx.coroutines.CoroutineScope

/** The chosen reaction: sent as the list's like (runEmojiReaction). */
internal fun emojiReactionAnimationBlock(fragment: ExpertCollectListDetailFragment, emoji: EmojiEnum): suspend CoroutineScope.() -> Unit =
    { runEmojiReaction(fragment, emoji) }

/** Once faded out, the reactions bar leaves the page, so the next call builds a new one. */
internal fun emojiReactionsFadeOutAction(fragment: ExpertCollectListDetailFragment): () -> Unit = {
    fragment.mBinding.contentLayout.removeView(fragment.emojiReactionsBarView)
    fragment.emojiReactionsBarView = null
}
