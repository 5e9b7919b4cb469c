/*
 * Handles a submit tap on the bottom options bar; a logged-out user is sent to login instead. If
 * overviewState already holds a non-zero emoji id, the code clears the reaction off the main
 * thread and refreshes the bar and header. Otherwise it opens the reactions bar.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BottomOptionsBarSubmitAction(private val fragment: ExpertCollectListDetailFragment) :
  Function0<Unit> {

  override fun invoke() {
    if (!fragment.viewModel.checkIsLogin()) {
      val activity = fragment.requireActivity() as BaseActivity
      activity.loginAction()
      return
    }

    // Zero counts as no selection, so any other id takes the clearing path.
    if (fragment.viewModel.overviewState.value.selectedEmojiId != 0) {
      fragment.lifecycleScope.launch(Dispatchers.IO) {
        AdPopupWindowUtils.emitInteger(0, fragment.viewModel.selectedEmojiId, null)
        fragment.viewModel.handleEmojiReactionScoreState(isLike = false, emojiId = 0)

        // Update UI
        withContext(Dispatchers.Main) {
          // View updates must run on the main thread, so the refresh switches back from IO.
          fragment.run {
            updateBottomOptionsBar()
            updateHeaderAdapter()
          }
        }
      }
    } else {
      fragment.showEmojiReactionsAnimationBarView()
    }
  }
}
