/*
 * Handles a copy tap on the expert playlist detail's bottom options bar. It does nothing while
 * emojiReactionsBarView is set, and it sends a logged-out user to the activity's login flow.
 * Otherwise it shows a wait dialog and posts postCopyPlaylistExpertAPI for the view model's
 * playlistId on the IO dispatcher, passing the response to ExpertCollectApiCallback with the value
 * 2.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BottomOptionsBarCopyAction(private val fragment: ExpertCollectListDetailFragment) :
  Function0<Unit> {

  override fun invoke() {
    // This check runs before the login check, so a logged-out user is not prompted while
    // emojiReactionsBarView is set.
    if (fragment.emojiReactionsBarView != null) return
    if (!fragment.viewModel.checkIsLogin()) {
      val activity = fragment.requireActivity() as BaseActivity
      activity.loginAction()
      return
    }

    // The dialog is shown on the calling thread before the coroutine starts, and nothing here
    // dismisses it.
    fragment.showWaitDialog()
    fragment.lifecycleScope.launch(Dispatchers.IO) {
      val viewModel = fragment.viewModel
      // ApiRepositories instance from the app's client manager
      val apiRepositories =
        AppClientManager.create(ApiRepositories::class.java)
      val call = apiRepositories.postCopyPlaylistExpertAPI(viewModel.playlistId)
      val apiService = ApiService()
      apiService.httpResponseData(call, ExpertCollectApiCallback(viewModel, 2))
    }
  }
}
