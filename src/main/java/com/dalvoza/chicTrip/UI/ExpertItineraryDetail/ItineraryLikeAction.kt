/*
 * Like-button callback. A logged-out user goes to login, and an itinerary not yet liked opens the
 * emoji reactions bar. An itinerary that is already liked has its reaction cleared in the
 * background.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ExpertItineraryObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ItineraryLikeAction(private val fragment: ExpertItineraryDetailFragment): Function0<Unit> {
  override fun invoke() {
    if (!fragment.viewModel.checkIsLogin()) {
      (fragment.requireActivity() as BaseActivity).loginAction()
      return
    }
    // A null overview or a null isLike counts as not liked.
    if ((fragment.viewModel.overviewFlow.value as ExpertItineraryObject).overview?.isLike != true) {
      fragment.showEmojiReactionsAnimationBarView()
      return
    }
    // The emoji id reset and the score update run on IO. Both bar refreshes then run on Main,
    // after the update returns.
    fragment.lifecycleScope.launch(Dispatchers.IO) {
      fragment.viewModel.lastEmojiIdFlow.value = 0
      fragment.viewModel.handleEmojiReactionScoreState(false, 0)
      withContext(Dispatchers.Main) {
        fragment.updateBottomOptionsBar()
        fragment.updateReactionsScoreButton()
      }
    }
  }
}
