/*
 * Click callback that copies the itinerary. It does nothing while the fragment holds an emoji
 * reactions bar and sends logged-out users to login. Otherwise it shows a wait dialog, copies and
 * records the copy.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity

internal class CopyItineraryAction(private val fragment: ExpertItineraryDetailFragment): Function0<Unit> {
  override fun invoke() {
    if (fragment.emojiReactionsBar != null) return
    if (!fragment.viewModel.checkIsLogin()) {
      (fragment.requireActivity() as BaseActivity).loginAction()
      return
    }
    fragment.showWaitDialog()
    fragment.copyItinerary()
    fragment.mGABuilder.onItineraryCopy()
  }
}
