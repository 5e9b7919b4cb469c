/*
 * Click callback that opens the fragment's forum sheet with a null argument, or starts the
 * activity's login flow for a user who is not logged in.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity

internal class EntryForumSheetAction(private val fragment: ExpertItineraryDetailFragment): Function0<Unit> {
  override fun invoke() {
    if (!fragment.viewModel.checkIsLogin()) {
      (fragment.requireActivity() as BaseActivity).loginAction()
      return
    }
    fragment.entryForumSheetFragment(null)
  }
}
