/*
 * Reacts to the result of a Hotai app-link request made from the edit-profile fragment. A failed
 * status only dismisses the wait dialog. A successful result with a web URL opens that URL. A
 * successful result without a URL records the binding in the stored profile, shows a success
 * snackbar and replaces the view model's data model with a copy whose isHotaiBind is true.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.AppConfig
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiAppLinkDataModel
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class HotaiServiceCallback (private val fragment: EditProfileDialogFragment) : (HotaiAppLinkDataModel) -> Unit {

    override fun invoke (hotaiLink: HotaiAppLinkDataModel) {

        if (!hotaiLink.apiStaus) {
            fragment.dismissWaitDialog()
        } else {

            // A non-empty webUrl takes priority, so the binding steps below run only when the link
            // carries no URL.
            if (hotaiLink.webUrl.isNotEmpty()) {
                FunctionService.openWebUrl(
                    fragment.requireContext(),
                    hotaiLink.webUrl,
                    AppConfig.isEnabled
                )
            } else {
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // UI updates after a successful binding run on the main thread
                    withContext(Dispatchers.Main) {
                        fragment.dismissWaitDialog()
                        // Persists the bound flag through the profile DAO so it is stored, not
                        // only shown on screen.
                        fragment.viewModel.mMyProfileDao
                            .updateIsIsHotaiBind(true)
                        val string: String = fragment.requireContext()
                            .getString(R.string.hotai_binding_success)
                        fragment.showMessageSnackBar(R.drawable.ic_done_white, string)

                        // Changes a copy rather than the current value, so the object the view
                        // model already holds is not altered in place before the new value is
                        // assigned.
                        val updateDataModel =
                            (fragment.viewModel
                                                .dataModel.value
                                                    .copy()).also {
                                                        dataModel ->
                                dataModel.isHotaiBind = true
                            }

                        // This assignment is tied to the fragment's own lifecycle rather than the
                        // view lifecycle used for the block above.
                        fragment.lifecycleScope.launch {
                            fragment.viewModel
                                .dataModel.value = updateDataModel
                        }
                    }
                }
            }
        }
    }
}
