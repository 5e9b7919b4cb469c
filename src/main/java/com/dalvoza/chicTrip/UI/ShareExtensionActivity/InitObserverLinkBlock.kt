/*
 * Sends the view model's current text and link to the share-link endpoint on the IO dispatcher and
 * passes the response to ShareExtensionApiListener with 0.
 */
package com.dalvoza.chicTrip.UI.ShareExtensionActivity

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class InitObserverLinkBlock(private val activity: ShareExtensionActivity) {
    suspend fun run(
        it: String
    ) {
        // Launched rather than awaited, so run returns at once and the result arrives only through
        // the listener.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.viewModel.let { vm ->
                val postGetMap1AutoShareToAppAPI =
                    AppClientManager.client.create(ApiRepositories::class.java)
                        .postByGoogleMapShareLinkAPI(
                            vm.textState.value,
                            vm.linkState.value
                        )
                ApiService().httpResponseData(
                    postGetMap1AutoShareToAppAPI,
                    ShareExtensionApiListener(vm, 0)
                )
            }
        }
    }
}
