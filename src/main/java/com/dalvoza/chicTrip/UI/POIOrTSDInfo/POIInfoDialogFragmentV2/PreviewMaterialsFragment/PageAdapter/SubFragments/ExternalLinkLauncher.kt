package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments

import com.dalvoza.chicTrip.UI.ShareExtensionActivity.ShareExtensionActivity
import com.dalvoza.chicTrip.UI.ShareExtensionActivity.ShareExtensionActivityViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reads the page a shared link opens (Google sends a short link on to the place's page): the address
 * it ends at becomes the view model's linkState, which InitObserverLinkBlock posts to the backend, as
 * ShareExtensionActivityViewModel.getGoogleShareContent does. kind is the caller's code (1: the share
 * extension's link, the only one any file builds). When the page can't be read, linkState keeps the
 * link as it was shared and the wait dialog closes.
 */
class ExternalLinkLauncher(
    private val kind: Int,
    private val viewModel: ShareExtensionActivityViewModel,
    private val activity: ShareExtensionActivity,
) : Callback<String> {

    override fun onResponse(call: Call<String>, response: Response<String>) {
        if (!response.isSuccessful) {
            activity.runOnUiThread { activity.dismissWaitDialog() }
            return
        }
        viewModel.linkState.value = response.raw().request.url.toString()
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        activity.runOnUiThread { activity.dismissWaitDialog() }
    }
}
