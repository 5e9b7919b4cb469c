/*
 * Shows the wait dialog, then requests share data for the view model's current link on the IO
 * dispatcher. The result goes to an ExternalLinkLauncher built with 1, the view model and the
 * activity.
 */
package com.dalvoza.chicTrip.UI.ShareExtensionActivity

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments.ExternalLinkLauncher
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class InitObserverShareLinkBlock(private val activity: ShareExtensionActivity) {
    suspend fun run(
        it: String
    ) {
        activity.showWaitDialog()
        activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.viewModel.let { vm ->
                val postGetMap1AutoShareToAppAPI =
                    AppClientManager.client.create(ApiRepositories::class.java)
                        .getGoogleShareDataLinkAPI(vm.linkState.value)
                // enqueue starts the call asynchronously, so this coroutine ends before the
                // response arrives and ExternalLinkLauncher handles it.
                postGetMap1AutoShareToAppAPI.enqueue(ExternalLinkLauncher(1, vm, activity))
            }
        }
    }
}
