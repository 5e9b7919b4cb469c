/*
 * Handles the result of a Hotai account link request. A failed API status just closes the wait
 * dialog; a non-empty web URL is opened; otherwise the local profile is marked bound, points and
 * profile data are refetched and a success snackbar is shown.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.AppConfig
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiAppLinkDataModel
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HotaiAppLinkCallback(private val fragment: MyProfileFragment) :
    (HotaiAppLinkDataModel) -> Unit {
    override fun invoke(linkData: HotaiAppLinkDataModel): Unit = with(fragment) {
        if (!linkData.apiStaus) {
            dismissWaitDialog()
            return@with
        }

        // The URL is opened through FunctionService with the AppConfig.isEnabled flag, and the
        // wait dialog is left as it is.
        if (linkData.webUrl.isNotEmpty()) {
            FunctionService.openWebUrl(
                requireContext(),
                linkData.webUrl,
                AppConfig.isEnabled
            )
        } else {
            // The coroutine uses the view lifecycle, so it is cancelled once the fragment's view
            // is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    dismissWaitDialog()
                    // isRefreshing is set before the bind flag is stored and the wait dialog is
                    // shown again for the points fetch.
                    mViewModel.isRefreshing = true
                    mViewModel.mMyProfileDao.updateIsIsHotaiBind(true)
                    showWaitDialog()
                    mViewModel.getHotaiPoints()
                    showMessageSnackBar(
                        R.drawable.bg_success_rp,
                        requireContext().getString(R.string.success_bind_hotai),
                    )
                    mViewModel.getMyProfileData()
                }
            }
        }
    }
}
