/*
 * String callback that refreshes member center settings. It turns on the swipe-refresh spinner and
 * fetches the settings on the IO dispatcher, with ApiResponseCallback code 1. It then shows the
 * join-success snackbar.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ShareItineraryAction(private val fragment: ItineraryListFragment) : (String) -> Unit {

    override fun invoke(it: String) {
        // The spinner is switched on before the request starts; nothing in this class switches it
        // off.
        fragment.mBinding.swipeRefreshLayout.setRefreshing(true)
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            val viewModel = fragment.viewModel
            ApiService().httpResponseData(
                AppClientManager.create(ApiRepositories::class.java).getMemberCenterSettingAPI(),
                ApiResponseCallback(viewModel, 1)
            )
        }
        // This runs as soon as launch returns, so the snackbar appears without waiting for the
        // settings request to finish.
        val msg = fragment.requireContext().getString(R.string.apiStateMessage_joinSuccessful)
        fragment.showMessageSnackBar(R.drawable.vector_check_circle, msg)
    }
}
