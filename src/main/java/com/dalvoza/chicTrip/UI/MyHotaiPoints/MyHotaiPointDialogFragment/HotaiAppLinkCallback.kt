/*
 * Reacts to a HotaiAppLinkDataModel result in three exclusive cases: a failed status only closes
 * the wait dialog, a non-empty webUrl is opened and leaves the dialog as it is, and otherwise the
 * profile is marked bound and a login-success snackbar is shown.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDialogFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.AppConfig
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiAppLinkDataModel
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class HotaiAppLinkCallback(
    private val fragment: MyHotaiPointDialogFragment,
) {
    operator fun invoke(it: HotaiAppLinkDataModel) {

        if (!it.apiStaus) {
            fragment.dismissWaitDialog()
            return
        }

        if (it.webUrl.isNotEmpty()) {
            FunctionService.openWebUrl(fragment.requireContext(), it.webUrl, AppConfig.isEnabled)
            return
        }

        // Launched in the view's lifecycle scope, so this work is cancelled if the view is
        // destroyed first.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.Main) {

                fragment.dismissWaitDialog()
                fragment.viewModel.mMyProfileDao.updateIsIsHotaiBind(true)

                fragment.showMessageSnackBar(
                    R.drawable.haitai_tag_icon,
                    fragment.requireContext().getString(R.string.tipLoginSuccess)
                )
            }
        }

    }
}
