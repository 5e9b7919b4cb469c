/*
 * Opens the emoji reactions animation bar for a logged-in user; otherwise it starts the hosting
 * activity's login flow and returns.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity

class BottomOptionsBarShowHelpersAction(private val fragment: ExpertCollectListDetailFragment) :
  Function0<Unit> {

  override fun invoke() {
    if (!fragment.viewModel.checkIsLogin()) {
      val activity = fragment.requireActivity() as BaseActivity
      activity.loginAction()
      return
    }

    fragment.showEmojiReactionsAnimationBarView()
  }
}
