/*
 * Handles an emoji choice: a non-null emoji starts its reaction animation, and the reactions bar
 * fades out whether or not one was chosen.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.DataModel.Emoji.EmojiEnum
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class ShowEmojiReactionsAnimationCallback(
    private val fragment: ExpertCollectListDetailFragment
) : (EmojiEnum?) -> Unit {

    override fun invoke(ee: EmojiEnum?) {
        ee?.let {
            // The animation block runs on the IO dispatcher inside the fragment's lifecycle scope.
            fragment.lifecycleScope.launch(
                Dispatchers.IO,
                block = emojiReactionAnimationBlock(fragment, ee)
            )
        }
        fragment.emojiReactionsBarView?.fadeOutView(emojiReactionsFadeOutAction(fragment))
    }
}
