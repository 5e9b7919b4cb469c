/*
 * Handles the app-link result. On success it either opens the returned web page or runs the
 * bind-success flow, and on failure it only closes the wait dialog.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.MyInfoEditFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.AppConfig
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiAppLinkDataModel
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import kotlinx.coroutines.launch

class HotaiAppLinkHandler(private val fragment: MyInfoEditFragment) : (HotaiAppLinkDataModel) -> Unit {
    override fun invoke(it: HotaiAppLinkDataModel) {
        // 回傳了
        if (it.apiStaus) {
            // When webUrl is non-empty, only the page is opened and the bind state is left as it
            // is.
            if (it.webUrl.isNotEmpty()) {
                FunctionService.openWebUrl(fragment.requireContext(), it.webUrl, AppConfig.isEnabled)
            } else {
                // The view lifecycle scope cancels the bind update if the view is destroyed first.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    HotaiBindCoroutine(fragment).invoke()
                }
            }
        } else {
            fragment.dismissWaitDialog()
        }
    }
}
