package com.dalvoza.chicTrip.UI.TravelBook

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.AppConfig
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiAppLinkDataModel
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Receives the result of a Hotai app-link request for the travel book dialog. On success it either
 * opens the returned web URL or, with no URL, shows a bind-done message and refreshes the profile;
 * on failure it only dismisses the wait dialog.
 */
internal class HotaiAppLinkHandler(private val fragment: TravelBookDialogFragment) : (HotaiAppLinkDataModel) -> Unit {
    override fun invoke(it: HotaiAppLinkDataModel) {
        if (it.apiStaus) {
            // An empty web URL is the case handled as a finished binding.
            if (it.webUrl.isNotEmpty()) {
                FunctionService.openWebUrl(fragment.requireContext(), it.webUrl, AppConfig.isEnabled)
            } else {
                // Launched in the view lifecycle scope, so the work is cancelled if the view is
                // destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        fragment.dismissWaitDialog()
                        fragment.showMessageSnackBar(R.drawable.ic_link_link, fragment.requireContext().getString(R.string.member_bind_to_hotai_done))
                        fragment.viewModel.run {
                            // The bind status is updated locally before the profile data is
                            // reloaded.
                            mMyProfileDao.updateHotaiBindStatus()
                            getMyProfileData()
                        }
                    }
                }
            }
        } else {
            fragment.dismissWaitDialog()
        }
    }
}
