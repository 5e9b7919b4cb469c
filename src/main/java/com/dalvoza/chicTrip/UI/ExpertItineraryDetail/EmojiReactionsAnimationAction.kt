/*
 * Click callback that opens the fragment's emoji reactions bar, but sends a user who is not logged
 * in to the activity's login flow instead.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity

internal class EmojiReactionsAnimationAction(private val fragment: ExpertItineraryDetailFragment): Function0<Unit> {
  override fun invoke() {
    if (!fragment.viewModel.checkIsLogin()) {
      (fragment.requireActivity() as BaseActivity).loginAction()
      return
    }
    fragment.showEmojiReactionsAnimationBarView()
  }
}
